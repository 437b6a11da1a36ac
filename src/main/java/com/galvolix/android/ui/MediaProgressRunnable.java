package com.galvolix.android.ui;

final class MediaProgressRunnable
  implements Runnable
{
  final int duration;
  final MediaView view;
  
  MediaProgressRunnable(MediaView paramMediaView, int paramInt)
  {
    this.view = paramMediaView;
    this.duration = paramInt;
  }
  
  @Override
  public final void run()
  {
    while ((this.view.running) && (this.view.player != null))
    {
      if (this.view.player.isPlaying())
      {
        try
        {
          this.view.progressHandler.obtainMessage(1, this.view.player.getCurrentPosition(), this.duration).sendToTarget();
        }
        catch (Exception localException)
        {
          if (this.view.hasController) {
            this.view.controller.release();
          }
        }
      }
      try
      {
        Thread.sleep(1000L);
      }
      catch (InterruptedException localInterruptedException) {}
    }
  }
}
