/*
 * One button toggles playback: it pauses the media view while its playing flag is set and
 * otherwise resumes it.
 */
package com.galvolix.android.ui;

import android.view.View;

final class MediaPlayPauseListener
  implements View.OnClickListener
{
  final MediaView view;
  
  MediaPlayPauseListener(MediaView view)
  {
    this.view = view;
  }
  
  @Override
  public final void onClick(View v)
  {
    if (this.view.playing)
    {
      this.view.pause();
      return;
    }
    this.view.resume();
  }
}
