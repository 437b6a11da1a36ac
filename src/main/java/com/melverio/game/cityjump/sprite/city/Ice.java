/*
 * Shows an animated ice block against one side wall, placed around a world height `_middle`. init
 * picks the side and plays the freeze sound. calc steps through frames 0 to 3 once and then holds
 * frame 3. draw re-derives the screen y from the camera on every frame. Hit box and visibility
 * tests are measured from `_middle`, in world units that grow upward.
 */
package com.melverio.game.cityjump.sprite.city;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.ConstantsAnimCommon;
import com.melverio.game.cityjump.global.ConstantsGame;
import com.melverio.game.cityjump.global.Sounds;
import com.melverio.game.cityjump.sprite.Enemy;
import com.melverio.game.cityjump.sprite.StarType;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.sound.SoundType;

import javax.microedition.khronos.opengles.GL10;

public class Ice implements Enemy {
	/**
	 * Ice animation frames. Index 3 is the frame held once the animation ends, and it also sizes
	 * the hit box.
	 */
	private Bitmap[] _bmpsIce;
	private Bitmap _bmp;
	private float _middle;
	
	private boolean _isLeft;
	
	private int _iceFrameIndex;
	
	private Game _game;
	
	private float _x,_y;
	
	private float screen_width; 
	private float screen_height;
	
	private float _hitAbove;
	private float _hitBelow;
	
	public Ice(GLTextures textures, Game game) {
		_game = game;
		
		_bmpsIce = new Bitmap[ConstantsAnimCommon.BOSS_BODY_ICE.length];

		for (int i = 0; i < _bmpsIce.length; i++) {
			_bmpsIce[i] = game.getBmpStore().load(textures, ConstantsAnimCommon.BOSS_BODY_ICE[i]);
		}
		
		screen_width = Constants.SCREEN_WIDTH;
		screen_height = Constants.SCREEN_HEIGHT;
		
		// The hit box reaches fixed fractions of half the final frame's height above and below the
		// axis. It keeps that size while the earlier frames play.
		_hitAbove = 0.09016393f*_bmpsIce[3].getHeight()/2f;
		_hitBelow = 0.13934426f*_bmpsIce[3].getHeight()/2f;
	}

	public void init(float axis, boolean isLeft) {
		_middle = axis;
		_iceFrameIndex = 0;
		_isLeft = isLeft;
		_bmp = _bmpsIce[0];
		
		initPos();
		_game.playSound(Sounds.Bossbody_freenze);
	}

	/**
	 * Keeps the bitmap flush with the chosen wall, half its width in from 0 or from screen_width.
	 * This is rerun for each frame, since frames may differ in width.
	 */
	private void initPos() {
		if(_isLeft){
			_x = _bmp.getWidth()/2f;
		}else{
			_x = screen_width - _bmp.getWidth()/2f;
		}
		_y = _middle - _game.getYPosition() - _bmp.getHeight()/2f;
	}
	
	@Override
	public void calc() {
		// Traced from init: calls one to four show frames 0, 1, 2 and 3 and leave the index at 4.
		// After that, frame 3 is held and initPos is not rerun.
		if(_iceFrameIndex != 4){
			_bmp = _bmpsIce[_iceFrameIndex];
			initPos();
		}else{
			_bmp = _bmpsIce[3];
		}
		if(_iceFrameIndex < 4){
			_iceFrameIndex++;
		}
	}

	@Override
	public void draw(GL10 gl) {
		// Recomputed here because the camera's getYPosition can change between calc calls.
		_y = _middle - _game.getYPosition() - _bmp.getHeight()/2f;
		gl.glPushMatrix();
		_bmp.drawFlip(gl, _x, _y, !_isLeft);
		gl.glPopMatrix();
	}

	@Override
	public boolean isPrimeEnemy() {
		return true;
	}
	@Override
	public float getApproximateTop() {
		return _middle + _bmp.getHeight()/2f;
	}

	@Override
	public SoundType getMusicType() {
		return Sounds.Hit_ice;
	}

	@Override
	public StarType getStarType() {
		return StarType.Badguystar;
	}

	@Override
	public int getScore() {
		return 300;
	}

	@Override
	public float getX() {
		return _x;
	}

	@Override
	public float getY() {
		return _middle + _bmp.getHeight()/2f;
	}

	@Override
	public int inScreen() {
		if(_x - _bmp.getWidth()/2f < screen_width
				&& _x + _bmp.getWidth()/2f > 0
				&& _middle + _bmp.getHeight()/2f > _game.getYPosition()
				&& _middle - _bmp.getHeight()/2f < _game.getYPosition() + screen_height){
			return ConstantsGame.INSCREEN;
		}
		
		// A block that is not visible and whose lower edge is at or above the screen top counts as
		// above. Anything else, including being below, is out of screen.
		if(_middle - _bmp.getHeight()/2f >= _game.getYPosition() + screen_height){
			return ConstantsGame.ABOVESCREEN;
		}
		return ConstantsGame.OUTOFSCREEN;
	}

	@Override
	public void getRect(RectF rect) {
		if(_isLeft){
			rect.left = _x - _bmp.getWidth()/2f;
			rect.right = _x + _bmp.getWidth()/2f;
		}else{
			rect.left = _x - _bmp.getWidth()/2f;
			rect.right = _x + _bmp.getWidth()/2f;
		}
		rect.top = _middle + _hitAbove;
		rect.bottom = _middle - _hitBelow;
	}
}
