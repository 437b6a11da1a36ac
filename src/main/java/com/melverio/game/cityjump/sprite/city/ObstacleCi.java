/*
 * Draws a wall-mounted base at a fixed world height. Bases placed above OBSTACLECI_CI_HRIGHT also
 * get a prick that slides out once, when the base scrolls below a trigger line. calc is empty: the
 * prick moves inside draw, so it advances only on frames where the base is drawn. getRect widens
 * as the prick extends, so collisions follow its slide.
 */
package com.melverio.game.cityjump.sprite.city;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.ConstantsGame;
import com.melverio.game.cityjump.global.Sounds;
import com.melverio.game.cityjump.sprite.Enemy;
import com.melverio.game.cityjump.sprite.StarType;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.sound.SoundType;

import javax.microedition.khronos.opengles.GL10;

public class ObstacleCi implements Enemy{
	private float _bmpHeight;
	private float _bmpBaseWidth;
	private float _startPrickY;
	private float _prickSpeed;
	
	private float _prickFixY;
	private float _prickRightMostLeft;
	private float _prickLeftMostRight;
	private Bitmap _bmpBase;
	private Bitmap _bmpPrick;
	
	private Game _game;
	private long _bottom;
	private boolean _isFacingRight;
	private float _prickX;
	private float _x;
	private boolean _ifPrick;
	private boolean _hasPrick;
	
	private float screen_height;
	private float screen_width;
	private float _hitInsetY;

	public ObstacleCi(GLTextures textures, Game game) {
		_bmpBase = game.getBmpStore().load(textures, 296);
		_bmpPrick = game.getBmpStore().load(textures, 297);
		_game = game;
		screen_height = Constants.SCREEN_HEIGHT;
		screen_width = Constants.SCREEN_WIDTH;
		
		_bmpHeight = _bmpBase.getHeight();
		_bmpBaseWidth = _bmpBase.getWidth();
		// Trigger line in screen units: the player's start position plus 60/720 of the screen
		// height.
		_startPrickY = Constants.NINJA_INIT_POSITION + screen_height*(60f/720f);
		_prickSpeed = ConstantsGame.OBSTACLECI_PRICKSPEED;

		// The prick is drawn 160/450 of the base height above the base's y.
		_prickFixY = 160f/450f * _bmpHeight;
		// Travel limits: the prick stops 29 units inward from the base's x, on each side.
		_prickLeftMostRight = Constants.BORDER_WIDTH + _bmpBaseWidth/2f + 29;
		_prickRightMostLeft = screen_width - (Constants.BORDER_WIDTH + _bmpBaseWidth/2f) - 29;
		
		// The hit box is trimmed by 70/450 of the base height at both top and bottom.
		_hitInsetY = 70f/450f*_bmpBase.getHeight();
	}

	public void init(long bottom, boolean isFacingRight) {
		_bottom = bottom;
		_isFacingRight = isFacingRight;
		// Facing right puts the base against the left border, and otherwise against the right
		// border. The prick starts at the same x.
		if(_isFacingRight){
			_x = Constants.BORDER_WIDTH + _bmpBaseWidth/2f;
			_prickX = _x;
		}else{
			_x = screen_width - (Constants.BORDER_WIDTH + _bmpBaseWidth/2f);
			_prickX = _x;
		}
		// All three flags are reset, so a reused instance can slide its prick again.
		_ifPrick = false;
		_hasPrick = false;
		_startPrick = false;
		if(bottom > ConstantsGame.OBSTACLECI_CI_HRIGHT){
			_ifPrick = true;
		} 
	}

	@Override
	public void calc() {
		
	}
	
	/**
	 * Set when the slide starts and cleared when the prick reaches its travel limit.
	 */
	private boolean _startPrick;
	
	@Override
	public void draw(GL10 gl) {
		float orginAxisY = _game.getYPosition() + screen_height - _bottom;
		if(orginAxisY < 0 || orginAxisY - _bmpHeight > screen_height){
			return;
		}
		
		// Equals _bottom - getYPosition(), the base bottom in screen units.
		float y = screen_height - orginAxisY;
		
		//击刺组合
		if(_ifPrick && !_hasPrick && y < _startPrickY){
			_startPrick = true;
			_hasPrick = true;
			
			_game.playSound(Sounds.Ci_streth);
		}
		if(_startPrick){
			if(_isFacingRight){
				// The prick moves speed times the last frame span, then clamps at its limit and
				// stops. Example: speed 0.5 and a span of 16 give 8 per frame, so 29 units take
				// four frames.
				_prickX += _prickSpeed * _game.getLastSpanTime();
				if(_prickX > _prickLeftMostRight){
					_prickX = _prickLeftMostRight;
					_startPrick = false;
				}
			}else{
				_prickX -= _prickSpeed * _game.getLastSpanTime();
				if(_prickX < _prickRightMostLeft){
					_prickX = _prickRightMostLeft;
					_startPrick = false;
				}
			}
		}
		
		gl.glPushMatrix();
		// The prick is drawn first, so the base is drawn over it.
		_bmpPrick.drawFlip(gl, _prickX, y + _prickFixY, !_isFacingRight);
		gl.glPopMatrix();

		gl.glPushMatrix();
		_bmpBase.drawFlip(gl, _x, y, !_isFacingRight);
		gl.glPopMatrix();
	}

	@Override
	public boolean isPrimeEnemy() {
		return true;
	}

	@Override
	public float getApproximateTop() {
		return _bottom + _bmpHeight;
	}
	
	@Override
	public int inScreen() {
		if(_x - _bmpBase.getWidth()/2f < screen_width
				&& _x + _bmpBase.getWidth()/2f > 0
				&& _bottom + _bmpBase.getHeight() > _game.getYPosition()
				&& _bottom  < _game.getYPosition() + screen_height){
			return ConstantsGame.INSCREEN;
		}
		
		if(_bottom >= _game.getYPosition() + screen_height){
			return ConstantsGame.ABOVESCREEN;
		}
		return ConstantsGame.OUTOFSCREEN;
	}

	@Override
	public void getRect(RectF rect) {
		// Horizontal span runs from the base's wall-side edge to the prick's far edge.
		if(_isFacingRight){
			rect.left = _x - _bmpBase.getWidth()/2f;
			rect.right = _prickX + _bmpPrick.getWidth()/2f;
		}else{
			rect.left = _prickX - _bmpPrick.getWidth()/2f;
			rect.right = _x + _bmpBase.getWidth()/2f;
		}
		rect.top = _bottom + _bmpBase.getHeight() - _hitInsetY;
		rect.bottom = _bottom + _hitInsetY;
	}

	@Override
	public float getX() {
		return _x;
	}

	@Override
	public float getY() {
		return _bottom + _bmpBase.getHeight()/2f;
	}



	@Override
	public SoundType getMusicType() {
		return Sounds.Hit_balcony;
	}
	@Override
	public int getScore() {
		return 300;
	}
	@Override
	public StarType getStarType() {
		return StarType.Balconystar;
	}
}
