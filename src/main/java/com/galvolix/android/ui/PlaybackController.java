package com.galvolix.android.ui;

public abstract interface PlaybackController
{
  public abstract void pause();
  
  public abstract void release();
  
  public abstract void start();
  
  public abstract void stop();
}
