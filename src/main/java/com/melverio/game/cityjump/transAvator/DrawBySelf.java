/*
 * Interface for objects that give their bounds in a rectangle and draw themselves.
 */
package com.melverio.game.cityjump.transAvator;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface DrawBySelf {
	void getRect(RectF baseRect);

	void draw(Canvas canvas);
}
