/*
 * Four playback callbacks that media listeners and the progress loop call on a view's controller.
 */
package com.galvolix.android.ui;

public interface PlaybackController
{
  void pause();
  
  void release();
  
  void start();
  
  void stop();
}
