/*
 * Plays a boss head's entrance in three timed phases driven by calc: the head slides down, then
 * two scaled jet flames fire beside it, then a disappear animation runs. init must be called
 * before calc and draw, since it resets the phase flags and works out how long the descent lasts.
 * draw reads the same two flags, _startDispear1 and _startDispear2, to pick which phase to render,
 * so calc's transitions decide what is shown. When the disappear animation's frame counter reaches
 * the animation's length, calc tells the game's boss body to disappear.
 */
package com.melverio.game.cityjump.sprite.city;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.ConstantsAnimCommon;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesIdentical;
import com.melverio.game.opengl.basic.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class BossHeadAppear implements Sprite {
	
	private Game _game;
	
	/**
	 * Time step for the current calc, set by getLastSpanTime before any phase reads it.
	 */
	private float _lastSpanTime;
	
	private BitmapSeriesIdentical _bmpsJetFire;
	private Bitmap _bmpBossHead;
	private Bitmap _bmpBossHeadBase;
	
	private float _speedY;//landing
	private float _downTime;
	/**
	 * Shared timer: it counts descent time, then is reset to zero and reused to count jet-fire
	 * time.
	 */
	private float _downTimeCount;
	private boolean _startDispear1;
	private boolean _startDispear2;
	private float _fireTime;
	private float _x;
	private float _y;
	
	private float _fireScale;
	private float _fireFixX1;
	private float _fireFixX2;
	private float _fireFixY;

	private BitmapSeriesIdentical _bmpsDisapear;
	private int _dispearCount;
	private int _dispearFrame;
	
	public BossHeadAppear(GLTextures textures, Game game) {
		_game = game;
		
		_bmpsJetFire = new BitmapSeriesIdentical(textures, ConstantsAnimCommon.BOSS_BODY_JET_FIRE);
		_bmpsDisapear = new BitmapSeriesIdentical(textures, ConstantsAnimCommon.BOSS_HEAD_DISAPPEAR);
		
		_bmpBossHead = game.getBmpStore().load(textures, 107);
		_bmpBossHeadBase = game.getBmpStore().load(textures, 108);
		
		_speedY = 0.4f;
		_fireTime = 400f;

		_fireScale = 0.4f;
		// Offsets of each flame's scaled corner from the head centre; draw places each scaled
		// flame so that corner lands exactly at _x plus this offset and _y plus _fireFixY.
		_fireFixX1 = -_bmpBossHead.getWidth() / 2 - _bmpsJetFire.getWidth() * _fireScale * 0.33913043f;
		_fireFixX2 = _bmpBossHead.getWidth() / 2 - _bmpsJetFire.getWidth() * _fireScale * 0.70434785f;
		_fireFixY = -_bmpBossHead.getHeight() / 2 + _bmpsJetFire.getHeight() * _fireScale * 0.50f;
	}
	
	public void init(float x, float y) {
		_x = x;
		_y = y;
		_downTimeCount = 0;
		// Descends far enough that the head's upper edge ends 10% of the screen height inside the
		// top. Example: screen 800, head height 200, y 850 gives (950 - 800 + 80) / 0.4 = 575 time
		// units, a 230 drop that leaves the edge at 720; a head already inside drops only 80.
		if (_y + _bmpBossHead.getHeight() / 2 > Constants.SCREEN_HEIGHT)
			_downTime = (_y + _bmpBossHead.getHeight() / 2 - Constants.SCREEN_HEIGHT + Constants.SCREEN_HEIGHT * 0.1f) / _speedY;
		else
			_downTime = Constants.SCREEN_HEIGHT * 0.1f / _speedY;
		_startDispear2 = false;
		_startDispear1 = false;
		_dispearFrame = 0;
	}
	
	public void calc(){
		getLastSpanTime();
		if (!_startDispear1) {
			// The check comes before the step, so the last step can overshoot _downTime by up to
			// one span.
			if (_downTimeCount < _downTime) {
				_downTimeCount += _lastSpanTime;
				_y -= _lastSpanTime * _speedY;
			} else {
				_startDispear1 = true;
				_downTimeCount = 0;
			}
		} else if (!_startDispear2) {
			if (_downTimeCount < _fireTime) {
				_downTimeCount += _lastSpanTime;
				// The flame frame follows absolute game time at one frame per 30 units, not the
				// phase timer.
				_bmpsJetFire.setFrame((int)(_game.getGameTime() / 30));
			} else {
				_startDispear2 = true;
				_dispearCount = (int) (_game.getGameTime() / 30);//查出当前时间对应的帧数
			}
		} else {
			// Advances at most one frame per calc even if several 30-unit ticks have passed, so a
			// long gap slows the animation instead of skipping frames.
			int newDispearCount = (int) (_game.getGameTime() / 30);
			if (newDispearCount > _dispearCount) {
				_dispearCount ++;
				_dispearFrame ++;
			}
			_bmpsDisapear.setFrame(_dispearFrame);
			// True once the counter has gone one past the last frame index.
			if (_dispearFrame == ConstantsAnimCommon.BOSS_HEAD_DISAPPEAR.length) {
				_game.getBossBody().dispear();
			}
		}
		
	}
	private void getLastSpanTime() {
		// Uses the real span time while speed-up is on, and the game's span time otherwise.
		if (_game.isSpeedUp())
			_lastSpanTime = _game.getRealLastSpanTime();
		else
			_lastSpanTime = _game.getLastSpanTime();
	}

	public void draw(GL10 gl) {

		if (!_startDispear1) {
			gl.glPushMatrix();
			gl.glTranslatef(_x - _bmpBossHead.getWidth() / 2, _y - _bmpBossHead.getHeight() / 2, 0);
			_bmpBossHead.draw(gl);
			_bmpBossHeadBase.draw(gl);
			gl.glPopMatrix();			
		} else if (!_startDispear2) {
			//boss
			gl.glPushMatrix();
			gl.glTranslatef(_x - _bmpBossHead.getWidth() / 2, _y - _bmpBossHead.getHeight() / 2, 0);
			_bmpBossHead.draw(gl);
			_bmpBossHeadBase.draw(gl);
			gl.glPopMatrix();
			//jet fire 1
			gl.glPushMatrix();
			// Translate to the flame's scaled centre, scale, then shift back by half the unscaled
			// size: the flame scales about its centre and its origin corner ends at _x +
			// _fireFixX1, _y + _fireFixY.
			gl.glTranslatef(_x + _fireFixX1 + _bmpsJetFire.getWidth() / 2 * _fireScale, 
					_y + _fireFixY + _bmpsJetFire.getHeight() / 2 * _fireScale, 0);
			gl.glScalef(_fireScale, _fireScale, 1.0f);
			gl.glTranslatef(- _bmpsJetFire.getWidth() / 2, - _bmpsJetFire.getHeight() / 2, 0);
			_bmpsJetFire.draw(gl);
			gl.glPopMatrix();
			//jet fire 2
			gl.glPushMatrix();
			gl.glTranslatef(_x + _fireFixX2 + _bmpsJetFire.getWidth() / 2 * _fireScale, 
					 _y + _fireFixY + _bmpsJetFire.getHeight() / 2 * _fireScale, 0);
			gl.glScalef(_fireScale, _fireScale, 1.0f);
			gl.glTranslatef(- _bmpsJetFire.getWidth() / 2, - _bmpsJetFire.getHeight() / 2, 0);
			_bmpsJetFire.draw(gl);
			gl.glPopMatrix();
		} else {

			gl.glPushMatrix();
			// The disappear frames are centred on the head's final position.
			gl.glTranslatef(_x - _bmpsDisapear.getWidth() / 2, _y - _bmpsDisapear.getHeight() / 2, 0);
			_bmpsDisapear.draw(gl);
			gl.glPopMatrix();
		} 
		
	}

	@Override
	public void getRect(RectF rect) {
		
	}

}
