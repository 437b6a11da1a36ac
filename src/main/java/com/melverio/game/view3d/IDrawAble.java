/*
 * Anything that draws itself with a GL10 when called.
 */
package com.melverio.game.view3d;

import javax.microedition.khronos.opengles.GL10;

public interface IDrawAble {

	void drawing(GL10 gl);
}
