/*
 * A touchable bitmap button. It is drawn at model coordinates and keeps a hit rectangle in screen
 * pixels; BtnOn and BtnOff choose which bitmap draw shows.
 */
package com.melverio.game.opengl.basic;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class Button {

	private Bitmap _bmp, _bmpOff, _bmpOn;
	private float _x,_y;
	private int _btnId;
	private RectF _rect;
	private float scaleX;
	private float scaleY;

	public void init(float ix, float iy, Bitmap bmpOff, Bitmap bmpOn, int BtnId, float modelWidth, float modelHeight) {
		_x = ix;
		_y = iy;
		_bmpOff = bmpOff;
		_bmpOn = bmpOn;
		_btnId = BtnId;
		_rect = new RectF();
		// Maps model space to the actual screen so that touch coordinates can be compared
		// directly.
		scaleX = Constants.ACTUAL_SCREEN_WIDTH / modelWidth;
		scaleY = Constants.ACTUAL_SCREEN_HEIGHT / modelHeight;
		_rect.left = ix * scaleX;
		_rect.right = (ix + _bmpOff.getWidth()) * scaleX;
		// Flips y because model y grows upward while touch y grows downward. With modelHeight 800,
		// iy 100 and a bitmap 50 high, bottom is 700*scaleY and top is 650*scaleY.
		_rect.bottom = (modelHeight - iy) * scaleY;
		_rect.top = (modelHeight - iy - _bmpOff.getHeight()) * scaleY;
		_bmp = _bmpOff;
	}


	public void draw(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, 0);
		_bmp.draw(gl);
		gl.glPopMatrix();
	}

	public int getId() {
		return _btnId;
	}

	public int onTouch(MotionEvent event) {

		float x = event.getX();
		float y = event.getY();
		// Strict comparisons mean a touch exactly on an edge counts as a miss.
		if (x < _rect.right && x > _rect.left && y < _rect.bottom && y > _rect.top) {
			return _btnId;
		}
		return -1;
	}

	public void BtnOn() {
		_bmp = _bmpOn;
	}

	public void BtnOff() {
		_bmp = _bmpOff;
	}
}
