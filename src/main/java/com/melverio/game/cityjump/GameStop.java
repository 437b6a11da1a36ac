/*
 * Draws the pause screen over the game. The constructor loads and positions its bitmaps once,
 * `update` copies the achievement and score state from the shared `AchivsMng` flags, and `draw`
 * paints the layers from back to front. The screen is dimmed with a stretched translucent layer,
 * then a horizontally centred board is drawn. Unless achievements are hidden, it then shows this
 * level's two tasks, each with a mark for done or not done, followed by the multi-score sprite.
 */
package com.melverio.game.cityjump;

import android.app.Activity;
import android.graphics.RectF;

import com.melverio.game.cityjump.global.AchivementType;
import com.melverio.game.cityjump.global.AchivsMng;
import com.melverio.game.cityjump.sprite.MultiScore;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.basic.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class GameStop implements Sprite {

	private Bitmap _bmpPauseBlack;
	private float _scalex;
	private float _scaleY;

	private Bitmap _pause_bg;
	private float _y;
	private float _x;

	/**
	 * Cached copy of `AchivsMng.noshow`, refreshed on each `update`.
	 */
	private boolean _noshow;

	// achivs
	private Bitmap _bmpGouUp;
	private Bitmap _bmpGouDown;
	private Bitmap _bmpTask0;
	private Bitmap _bmpTask1;

	private float _taskY;
	private float _taskX;
	private float _taskDeltaY;
	private float _taskDeltaX;
	private boolean _task0Com;
	private boolean _task1Com;

	// score
	private MultiScore _multiscore;

	public GameStop(GLTextures textures, Activity ac) {
		_multiscore = ((MainActivity) ac).getMultiScore();

		_pause_bg = ((MainActivity) ac).getBmpStore().load(textures,
				298);

		_y = Constants.PAUSE_BOARD_Y * Constants.SCREEN_HEIGHT / Constants.DESIGNED_SCREEN_HEIGHT;
		// Centres the board horizontally: its left edge sits half the board width left of the
		// screen's middle.
		_x = Constants.SCREEN_WIDTH / 2.0f - _pause_bg.getWidth() / 2.0f;

		_bmpPauseBlack = ((MainActivity) ac).getBmpStore().load(textures,
				299);

		// These factors stretch the dimming bitmap from design size to the real screen, so it
		// covers the whole display.
		_scalex = (Constants.SCREEN_WIDTH / Constants.DESIGNED_SCREEN_WIDTH);
		_scaleY = (Constants.SCREEN_HEIGHT / Constants.DESIGNED_SCREEN_HEIGHT);

		// Task bitmaps and offsets are only set up if achievements are shown when this object is
		// built.
		if (!AchivsMng.noshow) {

			_bmpGouUp = ((MainActivity) ac).getBmpStore().load(textures,
					378);
			_bmpGouDown = ((MainActivity) ac).getBmpStore().load(textures,
					379);
			// Each level owns two consecutive achievement entries; for example, level 3 uses
			// entries 6 and 7.
			_bmpTask0 = ((MainActivity) ac).getBmpStore().load(
					textures,
					AchivementType.types[AchivsMng._level * 2].getBmpId());
			_bmpTask1 = ((MainActivity) ac).getBmpStore().load(
					textures,
					AchivementType.types[AchivsMng._level * 2 + 1].getBmpId());

			_taskX = Constants.GAME_TASK_FIXX;
			_taskY = Constants.GAME_PAUSE_TASK_Y;

			// `_taskDeltaY` lines up a mark's centre with its task icon's centre, and
			// `_taskDeltaX` puts the mark one mark-width to the left of the icon.
			_taskDeltaY = (_bmpTask0.getHeight() - _bmpGouUp.getHeight()) / 2.0f;
			_taskDeltaX = _bmpGouUp.getWidth();
		}

	}

	public void update(float x, float y) {
		_noshow = AchivsMng.noshow;
		if (!_noshow) {
			_multiscore.update(x, y, 1);
			_task0Com = AchivsMng.task0;
			_task1Com = AchivsMng.task1;
		}

	}

	public void calc() {

	}

	public void draw(GL10 gl) {
		gl.glPushMatrix();
		// A half-grey, half-alpha tint dims the game behind the pause screen. The colour is reset
		// to white afterwards so that later draws are not tinted.
		gl.glColor4f(0.5f, 0.5f, 0.5f, 0.5f);
		gl.glScalef(_scalex, _scaleY, 1);
		_bmpPauseBlack.draw(gl);
		gl.glColor4f(1, 1, 1, 1);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, 0);
		_pause_bg.draw(gl);
		gl.glPopMatrix();

		if (!AchivsMng.noshow) {
			// achivs
			gl.glPushMatrix();
			gl.glTranslatef(_taskX, _taskY, 0);
			_bmpTask1.draw(gl);
			gl.glTranslatef(-_taskDeltaX, _taskDeltaY, 0);
			if (_task1Com) {
				_bmpGouDown.draw(gl);
			} else {
				_bmpGouUp.draw(gl);
			}
			// This step undoes the left shift and moves down by the rest of the task height. Task0
			// therefore starts exactly one icon height below task1.
			gl.glTranslatef(_taskDeltaX, _bmpTask0.getHeight() - _taskDeltaY, 0);
			_bmpTask0.draw(gl);
			gl.glTranslatef(-_taskDeltaX, _taskDeltaY, 0);
			if (_task0Com) {
				_bmpGouDown.draw(gl);
			} else {
				_bmpGouUp.draw(gl);
			}
			gl.glPopMatrix();

			// score
			_multiscore.draw(gl);
		}
	}

	/**
	 * Leaves `re` unchanged.
	 */
	public void getRect(RectF re) {

	}

}
