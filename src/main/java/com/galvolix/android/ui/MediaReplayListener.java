/*
 * Closes the media view, then calls stop on its controller when there is one, the reverse order of
 * the previous-button handler.
 */
package com.galvolix.android.ui;

import android.view.View;

final class MediaReplayListener
  implements View.OnClickListener
{
  final MediaView view;
  
  MediaReplayListener(MediaView view)
  {
    this.view = view;
  }
  
  @Override
  public final void onClick(View v)
  {
    this.view.close();
    if (this.view.hasController) {
      this.view.controller.stop();
    }
  }
}
