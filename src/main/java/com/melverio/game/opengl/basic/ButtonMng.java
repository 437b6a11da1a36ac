/*
 * Creates buttons from bitmap ids, reusing discarded ones, and tracks a press across down, move
 * and up touch events. onKeyDown records the hit button's index and id, onKeyMove lights or dims
 * it as the finger moves on or off it, and onKeyUp reports the id only when the finger is released
 * over that same button. Callers must pass the same array, or the same single button, to all three
 * calls, because the selection is stored as an index.
 */
package com.melverio.game.opengl.basic;

import android.view.MotionEvent;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.views.ViewsType;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapStore;

import java.util.LinkedList;

import javax.microedition.khronos.opengles.GL10;

public class ButtonMng {

	private GLTextures _textures;
	private BitmapStore _bmpStore;

	private LinkedList<Button> _cache;

	/**
	 * Button ids must differ from these codes and from -1, or a hit could not be told apart from a
	 * status.
	 */
	public static int BTN_NOT_CHOSEN = -2;
	public static int BTN_IN_CHOSEN = -1;

	private int _btnIdSelected;
	private int _btnIndexSelected;

	public ButtonMng(GLTextures textures, BitmapStore store) {
		_cache = new LinkedList<Button>();
		_textures = textures;
		_bmpStore = store;
		reset();
	}

	public void switchView(ViewsType type) {

	}

	/**
	 * Each new* variant turns the given point into the bitmap's lower left origin, with y pointing
	 * upward. This one uses the point as that origin directly.
	 */
	public Button newButtonLB(float nx, float ny, int off, int on, int btnId, float modelWidth, float modelHeight) {
		Button btn = init();
		Bitmap _bmpOff = loadBmp(off);
		Bitmap _bmpOn = loadBmp(on);
		float x = nx;
		float y = ny;
		btn.init(x, y, _bmpOff, _bmpOn, btnId, modelWidth, modelHeight);
		return btn;
	}

	public Button newButtonCenter(float nx, float ny, int off, int on, int btnId, float modelWidth, float modelHeight) {
		Button btn = init();
		Bitmap _bmpOff = loadBmp(off);
		Bitmap _bmpOn = loadBmp(on);
		// Centers the bitmap on the point; for example, (240,400) with a 100x60 bitmap gives the
		// origin (190,370).
		float x = nx - _bmpOff.getWidth() / 2f;
		float y = ny - _bmpOff.getHeight() / 2f;
		btn.init(x, y, _bmpOff, _bmpOn, btnId, modelWidth, modelHeight);
		return btn;
	}

	public Button newButtonRB(float nx, float ny, int off, int on, int btnId, float modelWidth, float modelHeight) {
		Button btn = init();
		Bitmap _bmpOff = loadBmp(off);
		Bitmap _bmpOn = loadBmp(on);
		float x = nx - _bmpOff.getWidth();
		float y = ny;
		btn.init(x, y, _bmpOff, _bmpOn, btnId, modelWidth, modelHeight);
		return btn;
	}

	public Button newButtonLT(float nx, float ny, int off, int on, int btnId, float modelWidth, float modelHeight) {
		Button btn = init();
		Bitmap _bmpOff = loadBmp(off);
		Bitmap _bmpOn = loadBmp(on);
		float x = nx;
		float y = ny - _bmpOff.getHeight();
		btn.init(x, y, _bmpOff, _bmpOn, btnId, modelWidth, modelHeight);
		return btn;
	}

	/**
	 * Returns a pooled button when one exists; Button.init overwrites every field, so no earlier
	 * state carries over.
	 */
	public Button init() {
		if (_cache.isEmpty())
			return new Button();
		else
			return _cache.poll();

	}

	private Bitmap loadBmp(int id) {
		return _bmpStore.load(_textures, id);
	}

	public void removeBtn(Button btn) {
		_cache.add(btn);
	}

	public int onKeyDown(Button[] btns, MotionEvent event) {
		// Clearing first means a press that hits nothing leaves no stale selection for move or up.
		reset();
		int id = BTN_NOT_CHOSEN;
		int hitId;
		int length = btns.length;
		// The first non-null button that is hit, in array order, wins.
		for (int i = 0; i < length; i++) {
			if (btns[i] == null)
				continue;
			hitId = btns[i].onTouch(event);
			if (hitId != -1) {
				id = hitId;
				_btnIdSelected = id;
				_btnIndexSelected = i;
				btns[_btnIndexSelected].BtnOn();
				return id;
			}
		}
		return id;
	}

	public int onKeyDown(Button btn, MotionEvent event) {
		reset();
		int id = BTN_NOT_CHOSEN;
		int hitId;
		if (btn == null)
			return id;
		hitId = btn.onTouch(event);
		if (hitId != -1) {
			id = hitId;
			_btnIdSelected = id;
			_btnIndexSelected = 0;
			btn.BtnOn();
			return id;
		}

		return id;
	}

	// Returns BTN_NOT_CHOSEN, BTN_IN_CHOSEN or the selected button id.
	public int onKeyMove(Button[] btns, MotionEvent event) {
		int result;
		// -1 means no press started on a button, so the move is ignored.
		if (_btnIndexSelected == -1) {
			result = BTN_NOT_CHOSEN;
		} else {
			if (btns[_btnIndexSelected].onTouch(event) == -1) {
				btns[_btnIndexSelected].BtnOff();
				result = BTN_IN_CHOSEN;
			} else {
				btns[_btnIndexSelected].BtnOn();
				result = _btnIdSelected;
			}
		}
		return result;
	}

	public int onKeyMove(Button btn, MotionEvent event) {
		int result;
		if (_btnIndexSelected == -1) {
			result = BTN_NOT_CHOSEN;
		} else {
			if (btn.onTouch(event) == -1) {
				btn.BtnOff();
				result = BTN_IN_CHOSEN;
			} else {
				btn.BtnOn();
				result = _btnIdSelected;
			}
		}
		return result;
	}

	public int onKeyUp(Button[] btns, MotionEvent event) {
		int result;
		if (_btnIndexSelected != -1) {
			btns[_btnIndexSelected].BtnOff();
			// A release off the button keeps the selection and returns BTN_IN_CHOSEN; the next
			// onKeyDown clears it.
			if (_btnIndexSelected != -1 && btns[_btnIndexSelected].onTouch(event) == _btnIdSelected) {
				result = _btnIdSelected;
				reset();
			} else {
				result = BTN_IN_CHOSEN;
			}
		} else {
			result = BTN_NOT_CHOSEN;
		}
		return result;
	}

	public int onKeyUp(Button btn, MotionEvent event) {
		int result;
		if (_btnIndexSelected != -1) {
			btn.BtnOff();
			if (_btnIndexSelected != -1 && btn.onTouch(event) == _btnIdSelected) {
				result = _btnIdSelected;
				reset();
			} else {
				result = BTN_IN_CHOSEN;
			}
		} else {
			result = BTN_NOT_CHOSEN;
		}
		return result;
	}

	private void reset() {
		_btnIndexSelected = -1;
		_btnIdSelected = -1;
	}

	public boolean btnIsSelected() {
		return _btnIdSelected != -1;
	}

	public void drawBtns(GL10 gl, Button[] btns) {
		// The push and pop wrap every button's own translation, so no transform leaks to later
		// drawing.
		gl.glPushMatrix();
		int lengh = btns.length;
		for (int i = 0; i < lengh; i++) {
			if (btns[i] == null)
				continue;
			btns[i].draw(gl);
		}
		gl.glPopMatrix();
	}

	public void drawBtns(GL10 gl, Button btn) {
		gl.glPushMatrix();
		if (btn != null)
			btn.draw(gl);
		gl.glPopMatrix();
	}

}
