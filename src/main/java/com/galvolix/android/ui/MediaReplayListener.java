package com.galvolix.android.ui;

import android.view.View;

final class MediaReplayListener
  implements View.OnClickListener
{
  final MediaView view;
  
  MediaReplayListener(MediaView paramMediaView)
  {
    this.view = paramMediaView;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.view.close();
    if (this.view.hasController) {
      this.view.controller.stop();
    }
  }
}
