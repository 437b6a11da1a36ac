/*
 * Polls the player once a second while the view is running and has a player. Whenever it plays,
 * the loop posts the position and the fixed duration to the view's progress handler.
 */
package com.galvolix.android.ui;

final class MediaProgressRunnable
  implements Runnable
{
  final int duration;
  final MediaView view;
  
  MediaProgressRunnable(MediaView view, int duration)
  {
    this.view = view;
    this.duration = duration;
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
        catch (Exception e)
        {
          // A failed read or post releases the controller, but the loop keeps running until its
          // own condition ends it.
          if (this.view.hasController) {
            this.view.controller.release();
          }
        }
      }
      try
      {
        Thread.sleep(1000L);
      }
      catch (InterruptedException e) {}
    }
  }
}
