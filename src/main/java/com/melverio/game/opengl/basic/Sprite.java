/*
 * Contract for objects that update through calc, draw through GL, and fill a caller-supplied
 * RectF.
 */
package com.melverio.game.opengl.basic;

import android.graphics.RectF;

import javax.microedition.khronos.opengles.GL10;

public interface Sprite {

	public void calc();

	public void draw(GL10 gl10);

	public void getRect(RectF drawRect);
}
