package com.galvolix.android.ui;

import android.os.Handler;
import android.os.Message;

final class MediaProgressHandler
  extends Handler
{
  final MediaView view;
  
  MediaProgressHandler(MediaView paramMediaView)
  {
    this.view = paramMediaView;
  }
  
  @Override
  public final void handleMessage(Message paramMessage)
  {
    if (paramMessage.what == 1)
    {
      this.view.timeText.setText(this.view.formatTime(paramMessage.arg1));
      this.view.progressBar.setProgress((int)(100.0F * ((float)paramMessage.arg1 / (float)paramMessage.arg2)));
    }
  }
}
