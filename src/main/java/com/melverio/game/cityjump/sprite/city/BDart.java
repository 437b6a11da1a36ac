/*
 * Represents a projectile that waits for a delay, then travels in a straight line at a constant
 * velocity per elapsed time. It removes itself from the game once it passes half its width beyond
 * either side of the screen or falls a full height below the bottom. Its position is in screen
 * space; getRect, getY and getApproximateTop add the camera position to give world values.
 * BDartMng creates these through the cache, placing each on a circle and pointing it outward.
 */
package com.melverio.game.cityjump.sprite.city;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.ConstantsAnimCity;
import com.melverio.game.cityjump.global.ConstantsGame;
import com.melverio.game.cityjump.global.Sounds;
import com.melverio.game.cityjump.sprite.Enemy;
import com.melverio.game.cityjump.sprite.StarType;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.BitmapSeriesIdentical;
import com.melverio.game.sound.SoundType;

import javax.microedition.khronos.opengles.GL10;

public class BDart implements Enemy{
	private Game _game;
	private float _x, _y;
	private float _speedX, _speedY;
	/**
	 * Removal bounds: half the sprite width past each side, and one sprite height below zero.
	 */
	private float _mostLeft,_mostRight,_mostBottom;
	private boolean _start;
	
	/**
	 * _startCount gathers elapsed time until it passes _delay; until then the dart neither moves
	 * nor draws.
	 */
	private float _startCount,_delay;
	
	private BitmapSeriesIdentical _bmps;
	public BDart(GLTextures textures, Game game) {
		_game = game;
		
		_bmps = new BitmapSeriesIdentical(textures, ConstantsAnimCity.BULLET_RED);
		
		_mostLeft = -_bmps.getWidth()/2.0f;
		_mostRight = Constants.SCREEN_WIDTH + _bmps.getWidth()/2.0f;
		_mostBottom = -_bmps.getHeight();
	}

	public void init(float x, float y, float speedX, float speedY,float delay){
		_x = x;
		_y = y;
		_speedX = speedX;
		_speedY = speedY;
		_delay = delay;
		_start = false;
		_startCount = 0f;
	}
	
	public void calc() {
		if (!_start) {
			_startCount += _game.getLastSpanTime();
			
			if (_startCount > _delay) {
				_start = true;
				
				// The launch sound plays once, on the call where the delay runs out.
				_game.playSound(Sounds.Bossbody_bullet);
			}else {
				return;
			}
		}
		
		// Velocity is per elapsed unit: BDartMng uses speed 0.35, so a 16-unit frame moves the
		// dart 5.6 units along its direction.
		_x += _speedX * _game.getLastSpanTime();
		_y += _speedY * _game.getLastSpanTime();
		
		// Only the bottom is checked vertically, so a dart moving upward is not removed by this
		// test.
		if (_x < _mostLeft || _x > _mostRight || _y < _mostBottom){
			_game.removeEnemy(this,false);
		}
	}

	public void draw(GL10 gl) {
		if (_start) {
			gl.glPushMatrix();
			_bmps.setFrame((int) (_game.getGameTime()/Constants.ACTUAL_SCREEN_HEIGHT));
			// _x is the horizontal centre and _y is the bottom edge.
			gl.glTranslatef(_x - _bmps.getWidth()/2.0f, _y, 0);
			_bmps.draw(gl);
			gl.glPopMatrix();
		}
		
	}

	public void getRect(RectF rect) {
		rect.left = _x - _bmps.getWidth()/2.0f;
		rect.right = _x+_bmps.getWidth()/2.0f;
		
		// Rectangle in world space, with the camera position added to the screen-space _y.
		rect.bottom = _y + _game.getYPosition();
		rect.top = rect.bottom+ _bmps.getHeight();
	}

	public SoundType getMusicType() {
		return Sounds.Hit_bird;
	}

	public int getScore() {
		return 50;
	}

	public StarType getStarType() {
		return StarType.Mammalstar;
	}

	public float getX() {
		return _x;
	}

	public float getY() {
		// _mostBottom is minus the height, so this is the vertical centre in world space: camera
		// 1000, _y 100 and height 20 give 1110.
		return _game.getYPosition() - _mostBottom/2.0f + _y;
	}

	/**
	 * Tests overlap with the screen in screen space; a dart at or above the top edge is reported
	 * above, and anything else not on screen is reported out of screen.
	 */
	public int inScreen() {
		if (_x - _bmps.getWidth()/2.0f < Constants.SCREEN_WIDTH && _x + _bmps.getWidth()/2.0f > 0
				&& _y + _bmps.getHeight() > 0 && _y < Constants.SCREEN_HEIGHT){
			return ConstantsGame.INSCREEN;
		}
		
		if (_y >= Constants.SCREEN_HEIGHT){
			return ConstantsGame.ABOVESCREEN;
		}
		
		return ConstantsGame.OUTOFSCREEN;
	}
	
	public float getApproximateTop() {
		// World-space top edge: camera position plus _y plus the sprite height.
		return _game.getYPosition() + _y - _mostBottom;
	}

	public boolean isPrimeEnemy() {
		return false;
	}

}
