/*
 * Moves a thrown projectile that waits at a fixed world height until the game view climbs close
 * enough. It then flies sideways at constant speed from one side, while its height follows a
 * quadratic in flight time measured from the view. init sets the start side and solves the initial
 * vertical speed. calc triggers the flight, updates the position and removes the dart once it
 * passes the far limit. draw, getRect and inScreen read the resulting _x and _bottom.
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

public class Dart implements Enemy{
	
	private Bitmap _bmp;
	private Game _game;
	private float screen_height;
	private float screen_width;
	/**
	 * World Y of the dart's bottom; it is fixed before launch and recomputed from the game view on
	 * each calc once the dart is flying.
	 */
	private long _bottom;//top bottom
	private float _fixY;
	private long _lastGameTime;
	private float _shootStartLeft;
	private float _shootStartRight;
	
	private float _x;
	
	private boolean _startMove;
	private float _width;
	private float _height;
	
	private boolean _isFacingRight;
	private float _speed;
	private float _startX;
	private float _flyTime;
	private float _shootPosition;
	

	public Dart(GLTextures textures, Game game) {
		_bmp = game.getBmpStore().load(textures, 145);
		_game = game;
		screen_height = Constants.SCREEN_HEIGHT;
		screen_width = Constants.SCREEN_WIDTH;

		_fixY = Constants.DART_FIX_BADGUY_Y;
		
		// Launch X on the left side; the right launch point mirrors it across the screen width.
		_shootStartLeft = Constants.BORDER_WIDTH + 0.4789916f * textures.getGLTexture(280).width;
		_shootStartRight = screen_width - _shootStartLeft;
		_width = _bmp.getWidth();
		_height = _bmp.getHeight();
	}
	
	public StarType getStarType() {
		return StarType.Dartstar;
	}
	
	public SoundType getMusicType() {
		return Sounds.Hit_dart;
	}
	
	public void init(long topOfMachine, boolean isFacingRight, float currentGameY, float distance, float jumpSpeed){
		_bottom = (long)(topOfMachine + _fixY);
		_isFacingRight = isFacingRight;
		_shootPosition = distance;
		
		_startMove = false;
		_flyTime = 0;
		if (_isFacingRight) {
			// runTime is how long the dart takes to reach the far ninja limit. _speed is solved so
			// that speed*runTime + G*runTime²/2 equals distance - jumpSpeed; because
			// _shootPosition equals distance, calc puts _bottom at game Y plus jumpSpeed exactly
			// when runTime has elapsed.
			float runTime = (Constants.NINJA_MOST_RIGHT - _shootStartLeft) / ConstantsGame.DART_SPEED_X;
			_speed = (distance -  jumpSpeed - ConstantsGame.DART_G * runTime * runTime / 2) / runTime;
		} else {
			float runTime = (_shootStartRight - Constants.NINJA_MOST_LEFT) / ConstantsGame.DART_SPEED_X;
			_speed = (distance -  jumpSpeed -  ConstantsGame.DART_G * runTime * runTime / 2) / runTime;
		}
		if (_isFacingRight) {
			_x = _shootStartLeft;
		} else {
			_x = _shootStartRight;
		}
		_startX = _x;
		
	}
	
	public void calc() {
		if (_startMove ) {
		} else {
			// Launches once the game Y comes within _shootPosition of the dart; until then
			// _lastGameTime keeps tracking the clock, so the first flight step has no stale gap.
			if (_game.getYPosition() > _bottom - _shootPosition){
				_startMove = true;
			} else {
				_lastGameTime = _game.getGameTime();
				return;
			}
		}
		float spanTime = _game.getGameTime() - _lastGameTime;
		// Position uses the flight time from before this step, and _flyTime advances at the end,
		// so the first moving frame stays at _startX.
		float deltaX = _flyTime * ConstantsGame.DART_SPEED_X;

		// Height is tied to the current game Y, so the dart's on-screen height depends only on
		// flight time, not on how the view moves.
		_bottom = (long) (_game.getYPosition() + _shootPosition - (_speed * _flyTime +  ConstantsGame.DART_G * _flyTime * _flyTime / 2));

		if (_isFacingRight) {
			_x = _startX + deltaX;
			if (_x > Constants.DART_MOST_RIGHT) {
				_game.removeEnemy(this, false);
			}
		} else {
			_x = _startX - deltaX;
			if (_x + _width < Constants.DART_MOST_LEFT) {
				_game.removeEnemy(this, false);
			}
		}

		
		_lastGameTime = _game.getGameTime();
		_flyTime += spanTime;
		
	}

	public void draw(GL10 gl) {
		if (! _startMove) 
			return;
		
		// Distance from the screen top down to the dart's bottom. Drawing is skipped when the
		// bottom is above the top or the whole dart is below the bottom edge; drawY works out to
		// _bottom minus game Y.
		float relativeY = _game.getYPosition() + screen_height  - _bottom;
		if (relativeY < 0) {
			return;
		}
		if (relativeY - _height > screen_height) {
			return;
		}
		
		float drawY = screen_height - relativeY;
		gl.glPushMatrix();			
		_bmp.drawFlip(gl, _x, drawY, !_isFacingRight);
		gl.glPopMatrix();
	}
	
	public float getApproximateTop() {
		return _bottom + _height;
	}
	
	public boolean isPrimeEnemy() {
		return true;
	}
	
	public void getRect(RectF rect) {
		if (_bmp == null) {
			rect.bottom= 0;
			rect.top = 0;
			rect.right = 0;
			rect.left = 0;
		} else {
			rect.left = _x - _bmp.getWidth() / 2;
			rect.right = _x + _bmp.getWidth() / 2;
			rect.top = _bottom + _bmp.getHeight();
			rect.bottom = _bottom;
		}
	}
	
	public int inScreen() {
		// INSCREEN when the box overlaps the view, ABOVESCREEN when its bottom is at or above the
		// view top, and otherwise OUTOFSCREEN, which also covers a dart below the view or off
		// either side.
		int result = ConstantsGame.OUTOFSCREEN;
		if (_bmp != null) {
			if (_x - _bmp.getWidth() / 2 < screen_width
					&& _x + _bmp.getWidth() / 2 > 0
					&& _bottom + _bmp.getHeight() > _game.getYPosition()
					&& _bottom < _game.getYPosition() + screen_height) {
				result = ConstantsGame.INSCREEN;
			} else if (_bottom >= _game.getYPosition() + screen_height) {
				result = ConstantsGame.ABOVESCREEN;
			}
		}
		return result;
	}

	@Override
	public int getScore() {
		return 50;
	}

	@Override
	public float getX() {
		return _x;
	}

	@Override
	public float getY() {
		return _bottom + _bmp.getHeight() / 2;
	}
}
