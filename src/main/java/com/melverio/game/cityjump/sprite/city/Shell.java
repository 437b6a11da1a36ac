/*
 * Shows a stationary animated enemy at a fixed side position and world height. init chooses the
 * side, calc picks the frame from game time, and draw culls and positions it relative to the
 * camera. Its rectangle is sized by the bitmap, while culling and getApproximateTop use
 * ConstantsGame.SHELL_HEIGHT.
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

public class Shell implements Enemy {
	private BitmapSeriesIdentical _bmps;

	private Game _game;
	
	private long _bottom;
	private float _x;
	private boolean _isFacingRight;
	
	public Shell(GLTextures textures, Game game) {
		_game = game;
		
		_bmps = new BitmapSeriesIdentical(textures, ConstantsAnimCity.SHELL_IDS);
	}

	public void init(long bottom, boolean isFacingRight) {
		_isFacingRight = isFacingRight;
		_bottom = bottom;
		
		if(_isFacingRight){
			// x is one of two fixed positions and does not change after init.
			_x = Constants.SHELL_LEFT;
		}else{
			_x = Constants.SHELL_RIGHT;
		}
	}
	
	@Override
	public void calc() {
		// The cast applies to the game time before the division, so the frame index comes from the
		// int value of the time.
		int frameIndex = (int) _game.getGameTime()/Constants.ANIM_FRAME_MS;
		_bmps.setFrame(frameIndex);
	}
	
	@Override
	public void draw(GL10 gl) {
		float orginAxisY = _game.getYPosition() + Constants.SCREEN_HEIGHT - _bottom;
		// Skipped when wholly above or wholly below the screen, measured from the screen top.
		if(orginAxisY < 0 || orginAxisY - ConstantsGame.SHELL_HEIGHT > Constants.SCREEN_HEIGHT){
			return;
		}
		
		// Equals _bottom - getYPosition(), the bottom in screen units.
		float y_gl = Constants.SCREEN_HEIGHT - orginAxisY;
		
		gl.glPushMatrix();
		_bmps.drawFlip(gl, _x, y_gl, !_isFacingRight);
		gl.glPopMatrix();
	}

	@Override
	public float getApproximateTop() {
		return _bottom + ConstantsGame.SHELL_HEIGHT;
	}

	@Override
	public boolean isPrimeEnemy() {
		return true;
	}

	@Override
	public void getRect(RectF rect) {
		rect.left = _x - _bmps.getWidth()/2f;
		rect.right=  _x +_bmps.getWidth()/2f;
		
		rect.top = _bottom + _bmps.getHeight();
		rect.bottom = _bottom;
	}

	@Override
	public int inScreen() {
		// Returns OUTOFSCREEN whatever the position.
		return ConstantsGame.OUTOFSCREEN;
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
		// Returns the bottom itself, whereas getApproximateTop returns the bottom plus
		// SHELL_HEIGHT.
		return _bottom;
	}

	@Override
	public SoundType getMusicType() {
		return Sounds.Shell_on;
	}

	@Override
	public StarType getStarType() {
		return StarType.Shellstar;
	}
	
}
