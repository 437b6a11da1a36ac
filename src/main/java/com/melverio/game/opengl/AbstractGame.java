/*
 * Keeps a game clock for a frame loop: each updateFrame call adds the wall-clock time since the
 * previous call to two totals and then runs the subclass's updateFrameImpl, unless the game is
 * paused. pause freezes the totals, and resume resets the previous mark so the paused interval is
 * never counted. speedUp changes only _totalGameTime, so getGameTime can run ahead of
 * getStarGameTime. Subclasses supply drawing and the view type.
 */
package com.melverio.game.opengl;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import com.melverio.game.cityjump.views.ViewsType;

import javax.microedition.khronos.opengles.GL10;

public abstract class  AbstractGame
{
    private long _totalGameTime;
    private long _totalGameTimeB;
    private long _lastGameTime;
    private long _prevMark;
    private float _lastSpanTime;
    private boolean _isGameStarted = false;

    /** GamePaused flag */
    protected boolean _isGamePaused;

    /** Handler */
    protected Handler _handler;

    /** Resources Instance */
    protected Resources _res;

    /** Constructor */
    public AbstractGame(Context context, Handler handler)
    {

        _res = context.getResources();
        _handler = handler;
    }

    /** Update Frame Implement* */
    protected abstract void updateFrameImpl();

    public abstract void drawFrame(GL10 gl);

    /**
     * updateFrame 
     */
    public synchronized void updateFrame()
    {
        // On the first call the mark is set just before measuring, so the first frame's span is
        // close to 0.
        if (!_isGameStarted)
        {
        	//初始化各种时间
            _prevMark = System.currentTimeMillis();
            _totalGameTime = 0;
            _totalGameTimeB = 0;
            _isGameStarted = true;
        }
        if (!_isGamePaused)
        {
        	//记录上一帧的动画时间
            _lastGameTime = _totalGameTime;
            //计算系统当前时间
            long now = System.currentTimeMillis();
            //当前帧的间隔时间=系统当前时间-上一帧点时间
            long spendTime = now - _prevMark;
            //动画总耗时增加
            _totalGameTime += spendTime;
            _totalGameTimeB += spendTime;
            //记录当前时间到上个时间里。
            _prevMark = now;
            //每帧画面实现的方法（虚函数，各个子类实现其自身动画内容）
            updateFrameImpl();
        }
    }

    public synchronized void pause()
    {
        _isGamePaused = true;
    }

    public synchronized void resume()
    {

        _isGamePaused = false;
        // Without this reset the next frame would count the whole pause as elapsed time.
        _prevMark = System.currentTimeMillis();
    }

    public synchronized boolean isPaused()
    {
        return _isGamePaused;
    }

    public long getGameTime()
    {
        // Both getters clamp negative totals to 0.
        return _totalGameTime >= 0 ? _totalGameTime : 0;
    }
    
    public long getStarGameTime()
    {
        return _totalGameTimeB >= 0 ? _totalGameTimeB : 0;
    }

    public long getLastSpanTime()
    {
        // The last frame's length, read from the totals; a speedUp call already made is included
        // in it.
        long span = _totalGameTime - _lastGameTime;
        if (span < 0)
        {
            span = 0;
        }
        return span;
    }

    public void speedUp(float value)
    {
        _lastSpanTime = getLastSpanTime();
        // Adds (value - 1) times the last span: value 2 with a 16 ms frame adds 16 ms more, value
        // 1 adds nothing, and values below 1 take time away. _lastSpanTime keeps the span read
        // before scaling.
        _totalGameTime = (long)(_totalGameTime + _lastSpanTime * (value - 1));
    }

    public float getRealLastSpanTime()
    {
        return _lastSpanTime;
    }

    public abstract ViewsType getViewType();
}
