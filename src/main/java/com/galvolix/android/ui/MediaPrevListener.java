/*
 * Closes the media view, first calling start on its controller when the view has one.
 */
package com.galvolix.android.ui;

import android.view.View;

final class MediaPrevListener
  implements View.OnClickListener
{
  final MediaView view;
  
  MediaPrevListener(MediaView view)
  {
    this.view = view;
  }
  
  @Override
  public final void onClick(View v)
  {
    if (this.view.hasController) {
      this.view.controller.start();
    }
    this.view.close();
  }
}
