package com.galvolix.android.ui;

import android.view.View;

final class MediaPrevListener
  implements View.OnClickListener
{
  final MediaView view;
  
  MediaPrevListener(MediaView paramMediaView)
  {
    this.view = paramMediaView;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (this.view.hasController) {
      this.view.controller.start();
    }
    this.view.close();
  }
}
