/*
 * Runs an animated enemy back and forth along a fixed world height, turning at each border. init
 * places it as if it had already been running. calc advances x by the game time elapsed since the
 * previous calc, faster when the player is close, and sets the frame. draw converts the world
 * bottom to a screen position and skips drawing when it is off screen.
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

public class Mammal implements Enemy {
	private BitmapSeriesIdentical _bmps;
	
	private float mammal_height;
	private float mammal_left;
	private float mammal_right;
	
	private float screen_height;
	private float screen_width;
	
	private boolean _isFacingRight;
	private long _bottom;
	private long _lastGameTime;
	private float _x;
	private Game _game;

	private float sprintDistanceFix;

	public Mammal(GLTextures textures, Game game) {
		_game = game;
		
		_bmps = new BitmapSeriesIdentical(textures, ConstantsAnimCity.MAMMAL_IDS);
		mammal_height = _bmps.getHeight();
		// Movement range of the sprite's centre: half a sprite width inside each border, symmetric
		// across the screen.
		mammal_left = Constants.BORDER_WIDTH + _bmps.getWidth()/2f;
		mammal_right = Constants.SCREEN_WIDTH - mammal_left;
		
		screen_height = Constants.SCREEN_HEIGHT;
		screen_width = Constants.SCREEN_WIDTH;
		
		// Sprint distance is scaled from 150 on a 720-high screen. For example, a 1280-high screen
		// gives about 266.7.
		sprintDistanceFix = 150f/720f*Constants.SCREEN_HEIGHT;
	}

	public void init(long bottom, boolean isFacingRight, float recordedDistance) {
		_bottom = bottom;
		_isFacingRight = isFacingRight;
		_lastGameTime = _game.getGameTime();
		
			// The vertical gap divided by the climb speed gives a time, and that time multiplied
			// by the run speed gives a distance. Example: gap 300, climb speed 0.5 and run speed
			// 0.2 give 120. The distance is truncated to long and wrapped by the track width, not
			// mirrored at the ends.
			long distance = (long) ((bottom - recordedDistance)/ConstantsGame.NINJA_CLIMB_SPEED*ConstantsGame.MAMMAL_RUN_SPEED);
			distance %=(mammal_right - mammal_left);
			if(_isFacingRight){
				_x = mammal_left + distance;
			}else{
				_x = mammal_right - distance;
			}
	}
	
	@Override
	public void calc() {
		// Distance for the game time elapsed since the previous calc, so the speed does not depend
		// on frame rate.
		float step = ConstantsGame.MAMMAL_RUN_SPEED*(_game.getGameTime() - _lastGameTime);
		// sprint when the player is close below
		if(_bottom > ConstantsGame.MAMMAL_STARTSPRINT && _bottom - (Constants.NINJA_INIT_POSITION + _game.getYPosition()) < sprintDistanceFix){
			if(_isFacingRight){
				_x += ConstantsGame.MAMMAL_SPRINT_SCALESPEED*step;
				// Passing an end clamps x to that end and flips direction, so x stays within
				// mammal_left..mammal_right.
				if(_x > mammal_right){
					_x = mammal_right;
					_isFacingRight = false;
				}
			}else{
				_x -= ConstantsGame.MAMMAL_SPRINT_SCALESPEED*step;
				if(_x < mammal_left){
					_x = mammal_left;
					_isFacingRight = true;
				}
			}
		}else{
			if(_isFacingRight){
				_x += step;
				if(_x > mammal_right){
					_x = mammal_right;
					_isFacingRight = false;
				}
			}else{
				_x -= step;
				if(_x < mammal_left){
					_x = mammal_left;
					_isFacingRight = true;
				}
			}
		}
		// The frame comes from absolute game time, not from distance moved.
		int frameIndex = (int) (_game.getGameTime()/Constants.ANIM_FRAME_MS);
		_bmps.setFrame(frameIndex);
		_lastGameTime = _game.getGameTime();
	}

	@Override
	public void draw(GL10 gl) {
		// Distance from the screen top down to the sprite's bottom. A negative value means it is
		// wholly above the screen; more than screen_height plus its height means it is wholly
		// below.
		float orginAxisY = _game.getYPosition() + screen_height - _bottom;
		if(orginAxisY < 0 || orginAxisY - mammal_height > screen_height){
			return;
		}
		float y = orginAxisY - _bmps.getHeight();
		
		gl.glPushMatrix();
		// The y argument reduces to _bottom - getYPosition(), which is the bottom measured up from
		// the screen's lower edge.
		_bmps.drawFlip(gl, _x, screen_height -_bmps.getHeight() - y, !_isFacingRight);
		gl.glPopMatrix();
	}

	@Override
	public float getApproximateTop() {
		return _bottom + mammal_height;
	}

	@Override
	public boolean isPrimeEnemy() {
		return true;
	}

	@Override
	public void getRect(RectF rect) {
		if(_bmps == null){
			rect.bottom = 0;
			rect.top = 0;
			rect.right = 0;
			rect.left = 0;
			return;
		}
		rect.left = _x - _bmps.getWidth()/2f;
		rect.right = _x + _bmps.getWidth()/2f;
		rect.top = _bottom + _bmps.getHeight();
		rect.bottom = _bottom;
	}
	
	
	@Override
	public int inScreen() {
		if(_x - _bmps.getWidth()/2f < screen_width
				&& _x + _bmps.getWidth()/2f > 0
				&& _bottom + _bmps.getHeight() > _game.getYPosition()
				&& _bottom < _game.getYPosition() + screen_height){
			return ConstantsGame.INSCREEN;
		}
		
		// A sprite that is not visible and whose bottom is at or above the screen top counts as
		// above. Anything else is out of screen.
		if(_bottom >= _game.getYPosition() + screen_height){
			return ConstantsGame.ABOVESCREEN;
		}
		return ConstantsGame.OUTOFSCREEN;
	}

	@Override
	public float getX() {
		return _x;
	}

	@Override
	public float getY() {
		return _bottom + _bmps.getHeight()/2f;
	}

	@Override
	public int getScore() {
		return 50;
	}

	@Override
	public SoundType getMusicType() {
		return Sounds.Hit_mammal;
	}

	@Override
	public StarType getStarType() {
		return StarType.Birdstar;
	}
}
