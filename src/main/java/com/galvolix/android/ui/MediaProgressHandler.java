/*
 * Applies messages with code 1, where arg1 is the position and arg2 the duration. For example,
 * 30000 of 120000 sets the formatted time and a bar value of 25.
 */
package com.galvolix.android.ui;

import android.os.Handler;
import android.os.Message;

final class MediaProgressHandler
  extends Handler
{
  final MediaView view;
  
  MediaProgressHandler(MediaView view)
  {
    this.view = view;
  }
  
  @Override
  public final void handleMessage(Message msg)
  {
    if (msg.what == 1)
    {
      this.view.timeText.setText(this.view.formatTime(msg.arg1));
      this.view.progressBar.setProgress((int)(100.0F * ((float)msg.arg1 / (float)msg.arg2)));
    }
  }
}
