/*
 * Places an enemy that first sits still for 150 units of game time, drawn as a single tinted frame
 * with a second bitmap below it. When that wait ends, it adds a clothes line at its own bottom,
 * notifies the boss head, and starts running. While running it moves left and right between limits
 * that keep it inside the borders, turns around at each limit and loops its run animation. Its
 * state lives in world coordinates (_bottom, _x), and draw converts them with the camera position.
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
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesIdentical;
import com.melverio.game.sound.SoundType;

import javax.microedition.khronos.opengles.GL10;

public class BMammal implements Enemy {

	/**
	 * mammal_left and mammal_right limit the sprite's centre, so the whole sprite stays between
	 * the borders.
	 */
	private float mammal_left,mammal_right,screen_height,screen_width,mammal_height;
	
	private float _bottom,_x;
	
	private Game _game;
	
	/**
	 * _startTime is the game time at init; the down state lasts while less than _downTime has
	 * passed since then.
	 */
	private float _startTime,_downTime;
	private float _speed;
	
	private static final int _state_down = 0;
	private static final int _state_move = 1;
	private int _state;
	
	private float _tankLightX,_tankLightY;
	
	private boolean _isFacingRight;
	
	private int _frameIndex,_frameCount;
	private int _bmpsLength;
	private BitmapSeriesIdentical _bmps;
	private Bitmap _bmp,_tanklight;
	
	public BMammal(GLTextures textures, Game game){
		_game = game;
		
		_bmpsLength = ConstantsAnimCity.MAMMAL_IDS.length;
		_bmps = new BitmapSeriesIdentical(textures, ConstantsAnimCity.MAMMAL_IDS);

		mammal_height = _bmps.getHeight();
		mammal_left = Constants.BORDER_WIDTH + _bmps.getWidth()/2.0f;
		mammal_right = Constants.SCREEN_WIDTH - mammal_left;
		screen_height = Constants.SCREEN_HEIGHT;
		screen_width = Constants.SCREEN_WIDTH;
		
		_downTime = 150f;
		
		_bmp = game.getBmpStore().load(textures, ConstantsAnimCity.MAMMAL_IDS[0]);
		_tanklight = game.getBmpStore().load(textures, 115);
	}
	
	public void init(float y, float x){
		_state = _state_down;
		// The given y becomes the vertical centre of the first frame.
		_bottom = y - _bmp.getHeight()/2.0f;
		_isFacingRight = _game.getRandom().nextBoolean();
		_x = x;
		_frameIndex = 0;
		// The light's screen position is computed once from the camera position at init, one light
		// height below the enemy's bottom.
		_tankLightY = _bottom - _game.getYPosition() - _tanklight.getHeight();
		_tankLightX = _x - _tanklight.getWidth()/2.0f; 
		// Speed multiplier in [4, 6).
		_speed = 4f + _game.getRandom().nextFloat()*2;
		_startTime = _game.getGameTime();
	}
	
	public void calc() {
		switch (_state) {
		case _state_down:
			// The state changes in the same step, so the line is added and tankComplete is called
			// only once for each init.
			if (_game.getGameTime() - _startTime > _downTime) {
				_state = _state_move;
				// The run animation starts at the current tick, so frame 0 stays until the next
				// tick.
				_frameCount = (int) (_game.getGameTime()/Constants.ANIM_FRAME_MS);
				
				//add line;
				_game.addEnemy(_game.getCacheF().getBClothesLine(_bottom,_game.getRandom()));
				_game.getBossHead().tankComplete();
			}
			break;
			
		case _state_move:
			// Actual movement is _speed * MAMMAL_RUN_SPEED * elapsed time, so a multiplier of 5
			// moves five times the base step.
			float baseStep = ConstantsGame.MAMMAL_RUN_SPEED*_game.getLastSpanTime();
			
			if (_isFacingRight) {
				_x += _speed*baseStep;
				// Clamped to the limit and turned around, so the enemy never ends a step past the
				// border.
				if (_x > mammal_right) {
					_x = mammal_right;
					_isFacingRight = false;
				}
			}else {
				_x -= _speed*baseStep;
				if (_x < mammal_left) {
					_x = mammal_left;
					_isFacingRight = true;
				}
			}
			
			// Advances at most one frame per call and wraps from the last frame back to 0.
			if ((int) (_game.getGameTime()/Constants.ANIM_FRAME_MS) > _frameCount) {
				_frameCount += 1;
				if (_frameIndex == _bmpsLength - 1) {
					_frameIndex = 0;
				}else {
					_frameIndex ++;
				}
			}
			
			_bmps.setFrame(_frameIndex);
			
			break;
		}

	}

	public void draw(GL10 gl) {		
		// Distance of the enemy's bottom below the top of the view; nothing is drawn once it is
		// below the view or more than a sprite height above it.
		float bml_bottom = _game.getYPosition() + screen_height - _bottom;
		
		if (bml_bottom < 0) {
			return;
		}
		
		if ((bml_bottom - mammal_height) > screen_height) {
			return;
		}
		
		float bottom = bml_bottom - _bmps.getHeight();
		
		
		if (_state == _state_down) {
			gl.glPushMatrix();
			gl.glColor4f(1f, 0.5f, 0.5f, 1f);
			// Works out to _bottom minus the camera position: with _bottom 1200 and camera 1000,
			// the sprite is drawn at 200.
			gl.glTranslatef(_x - _bmp.getWidth()/2.0f, screen_height - _bmps.getHeight() - bottom , 0);
			_bmp.draw(gl);
			gl.glColor4f(1f, 1f, 1f, 1f);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(_tankLightX, _tankLightY, 0);
			_tanklight.draw(gl);
			gl.glPopMatrix();
		}else {
			gl.glPushMatrix();
			gl.glColor4f(1f, 0.5f, 0.5f, 1f);
			
			// Drawn mirrored while facing left, with a red tint that is reset afterwards.
			_bmps.drawFlip(gl, _x, screen_height - _bmps.getHeight() - bottom , !_isFacingRight);
			gl.glColor4f(1f, 1f, 1f, 1f);
			gl.glPopMatrix();
		}
		
		
		
	}

	public SoundType getMusicType() {
		return Sounds.Hit_mammal;
	}

	public int getScore() {
		return 100;
	}

	public float getX() {
		return _x;
	}
	

	public boolean isInStateDown(){
		return _state == _state_down;
	}

	public void getRect(RectF rect) {
		// For the first half of the down time (75 units), an empty rectangle is written at the
		// origin.
		if ((_game.getGameTime() - _startTime) < (_downTime/2)) {
			rect.left = 0f;
			rect.bottom = 0f;
			rect.top = 0f;
			rect.right = 0f;
		}else {
			rect.left = _x - _bmps.getWidth()/2.0f;
			rect.right = _x + _bmps.getWidth()/2.0f;
			
			rect.top = _bottom + _bmps.getHeight();
			rect.bottom = _bottom;
		}
		
	}

	public int inScreen() {
		
		// Tests overlap with the view in world space; an enemy whose bottom is at or above the
		// view top is reported above, and anything else not on screen is reported out of screen.
		if (_x - _bmps.getWidth()/2.0f < screen_width && _x + _bmps.getWidth()/2.0f > 0
				&& _bottom + _bmps.getHeight() > _game.getYPosition()
				&& _bottom < _game.getYPosition() + screen_height){
			return ConstantsGame.INSCREEN;
		}
		
		if (_bottom >= _game.getYPosition() + screen_height){
			return ConstantsGame.ABOVESCREEN;
		}
		
		return ConstantsGame.OUTOFSCREEN;
	}

	public float getY() {
		// Vertical centre of the sprite in world space.
		return _bottom + _bmps.getHeight()/2.0f;
	}

	public float getApproximateTop() {
		return _bottom + mammal_height;
	}

	
	public boolean isPrimeEnemy() {
		return true;
	}

	public StarType getStarType() {
		return StarType.Birdstar;
	}
	

}
