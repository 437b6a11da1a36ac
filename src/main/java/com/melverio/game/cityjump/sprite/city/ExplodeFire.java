/*
 * Draws a cluster of explosion bursts that keep respawning at random spots inside a rectangle,
 * each after a random delay and at a random scale. init builds the animation from the given bitmap
 * IDs and shrinks the rectangle so centred bursts stay inside it. calc is empty, so draw does all
 * the work: it spawns, times and draws each of the first boomNum bursts and moves them by the
 * ExplodePos offset. updateAlpha fades every burst and silences new ones at zero.
 */
package com.melverio.game.cityjump.sprite.city;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.Sounds;
import com.melverio.game.opengl.BitmapSeriesIdentical;
import com.melverio.game.opengl.basic.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class ExplodeFire implements Sprite {

	
	private GLTextures _textures;
	private Game _game;
	

	private int _bmpsNum;
	
	private BitmapSeriesIdentical _bmps;
	
	/**
	 * Per-burst state indexed 0 to 9, so boomNum must not exceed 10.
	 */
	private float[][] _pos = new float[10][2];
	private boolean[] _appear = new boolean[10];
	private int[] _frameIndex = new int[10];
	private float[] _delayLimit = new float[10];
	private float[] _delay = new float[10];
	private boolean[] _show = new boolean[10];
	private float[] _scale = new float[10];
	private float _boomNum;
	
	private float _totalShowTime;
	
	private float _limitLeft;
	private float _limitRight;
	private float _limitTop;
	private float _limitBottom;
	
	//for redraw
	private float _left;
	private float _right;
	private float _top;
	private float _bottom;
	
	private float _alpha;
	
	private ExplodePos _explodePos;
	
	public ExplodeFire(GLTextures textures, Game game) {
		_game = game;
		_textures = textures;
	}
	
	
	public void init(int[] bmpIDs, int boomNum, float left, float right, float bottom, float top, ExplodePos explodePos) {
		_explodePos = explodePos;

		
		for (int i = 0; i < _appear.length; i ++){
			_appear[i] = false;
		}
		_bmps = new BitmapSeriesIdentical(_textures, bmpIDs);
		_boomNum = boomNum;
		_bmpsNum = bmpIDs.length;
		// Total animation length at 30 time units per frame; start delays fall within its first
		// three quarters.
		_totalShowTime = _bmpsNum * 30;
		
		// Insets each side by half the bitmap size when the bitmap fits, so a burst centred
		// anywhere inside stays within the bounds; otherwise the bounds are used as given.
		if (_bmps.getWidth() + left < right) {
			_limitLeft = left + _bmps.getWidth() / 2;
			_limitRight = right- _bmps.getWidth() / 2;
		} else {
			_limitLeft = left;
			_limitRight = right;
		}
		if (_bmps.getHeight() + bottom < top) {
			_limitBottom = bottom + _bmps.getHeight() / 2;
			_limitTop = top - _bmps.getHeight() / 2;
		} else {
			_limitBottom = bottom;
			_limitTop = top;
		}
		
		_left = _limitLeft;
		_right = _limitRight;
		_top = _limitTop;
		_bottom = _limitBottom;
		
		_alpha = 1.0f;
	}

	@Override
	public void calc() {
	}

	@Override
	public void draw(GL10 gl) {
		float changeX = _explodePos.getDeltaX();
		float changeY = _explodePos.getDeltaY();
		for (int i = 0; i < _boomNum; i ++) {
			checkSingle(i);
			drawSingle(i, gl, changeX, changeY);
		}
		// Bursts are placed in the base rectangle and drawn moved by the offset, so they follow it.
		// The limits are updated after drawing to the base plus the latest offset.
		updateRange(changeX, changeY);
	}

	private void checkSingle(int i) {
		if (! _appear[i]) {
			// Sets up a new or finished burst: a random point in the base rectangle, a delay below
			// 3/4 of _totalShowTime, and a scale from 0.6 up to 1.5.
			_pos[i][0] = _left + _game.getRandom().nextFloat() * (_right - _left);
			_pos[i][1] = _bottom + _game.getRandom().nextFloat() * (_top - _bottom);
			_appear[i] = true;
			_frameIndex[i] = 0;
			_delayLimit[i] = _game.getRandom().nextFloat() * _totalShowTime * 3 / 4;
			_delay[i] = 0;
			_show[i] = false;
			_scale[i] = 0.6f + 0.9f * _game.getRandom().nextFloat();
		}
	}

	private void drawSingle(int i, GL10 gl, float changeX, float changeY) {
		float spanTime = _game.getLastSpanTime();
		float x = _pos[i][0] + changeX;
		float y = _pos[i][1] + changeY;
		if (! _show[i]) {
			// The delay runs on the game's span time; once it is exceeded the burst shows and
			// plays its sound, unless alpha has been faded to zero.
			_delay[i] += spanTime;
			if (_delay[i] > _delayLimit[i]) {
				_show[i] = true;
				if (_alpha != 0) {
					_game.playSound(Sounds.Bombbang);
				}
			} else {
				return;
			}
		} 
		// Frames advance once per draw call, not by elapsed time.
		_bmps.setFrame(_frameIndex[i]);

		// After its last frame is drawn, the burst is marked so that the next draw respawns it.
		if (_frameIndex[i] == (_bmpsNum - 1)) {
			_appear[i] = false;
		}
		_frameIndex[i] ++;
		
		gl.glPushMatrix();
		// Centres the scaled bitmap on the burst point.
		gl.glTranslatef(x, y, 0);
		gl.glScalef(_scale[i], _scale[i], 1.0f);
		gl.glTranslatef(-_bmps.getWidth() / 2, -_bmps.getHeight() / 2, 0);
		// Multiplies all four channels by _alpha, then resets the colour to opaque white so later
		// drawing is unaffected.
		gl.glColor4f( _alpha, _alpha, _alpha, _alpha);
		_bmps.draw(gl);
		gl.glColor4f( 1.0f, 1.0f, 1.0f, 1.0f);
		gl.glPopMatrix();
	}
	
	private void updateRange(float changeX, float changeY) {
        _limitLeft = _left  + changeX;
        _limitRight = _right  + changeX;
        _limitTop = _top + changeY;
        _limitBottom = _bottom  + changeY;
	}
	
	public void updateAlpha(float alpha) {
		_alpha = alpha;
	}

	@Override
	public void getRect(RectF rect) {
		
	}
	
}
