package com.galvolix.android.ui;

import android.view.View;

final class MediaPlayPauseListener
  implements View.OnClickListener
{
  final MediaView view;
  
  MediaPlayPauseListener(MediaView paramMediaView)
  {
    this.view = paramMediaView;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (this.view.playing)
    {
      this.view.pause();
      return;
    }
    this.view.resume();
  }
}
