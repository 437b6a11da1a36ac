/*
 * Draws a rope across the screen at a fixed world height as an enemy with no score, sound or star
 * type. BMammal creates one through the cache when its drop ends, passing its bottom. init sets
 * the height, a random horizontal offset for the rope tiling and the animation start. calc raises
 * the rope's alpha and plays the appear animation once. draw converts the world height to screen
 * space and skips the line when it lies outside the view.
 */
package com.melverio.game.cityjump.sprite.city;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.ConstantsAnimCommon;
import com.melverio.game.cityjump.global.ConstantsGame;
import com.melverio.game.cityjump.sprite.Enemy;
import com.melverio.game.cityjump.sprite.StarType;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.BitmapBackground;
import com.melverio.game.opengl.BitmapSeriesIdentical;
import com.melverio.game.sound.SoundType;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class BClothesLine implements Enemy{
	
	/**
	 * Each line has its own appear animation and rope, so two lines at once keep their own frame
	 * and tiling.
	 */
	private BitmapSeriesIdentical _bmpsAppear;	
	
	
	private BitmapBackground _rope;
	
	private float _yPosition;
	private boolean _appearCartoon;

	private GLTextures _textures;
	/**
	 * Height of texture 280, added to the line's world height in getApproximateTop.
	 */
	private float _machineHeight;
	
	private Game _game;
	
	private int _frameIndex,_frameCount;
	
	private int _bmpsLength;
	
	private int _xFix;
	/**
	 * Alpha rises by 0.04 per calc, so the rope is fully opaque after 25 calls.
	 */
	private float _alpha,_deltaAlptha;
	
	public BClothesLine(GLTextures textures, Game game){
		_textures = textures;
		_game = game;
		_machineHeight = textures.getGLTexture(280).height;
		_bmpsAppear = new BitmapSeriesIdentical(textures, ConstantsAnimCommon.LINE_APPEAR_LIGHT);
		
		_bmpsLength = ConstantsAnimCommon.LINE_APPEAR_LIGHT.length;
		
		_deltaAlptha = 0.04f;

		_rope = new BitmapBackground(_textures,144);
	}
	
	public void init(float yPosition,Random ran){
		_appearCartoon = true;
		_yPosition = yPosition;
		
		// This is enough rope tiles to exceed the screen width. A width of 480 with a 100-wide
		// tile gives 5 tiles (500), and xRange = 500 - 400 = 100, so the offset is 0..99. Since
		// xRange is always above 80, nextInt gets a positive bound.
		int multiRope = (int) (Constants.SCREEN_WIDTH/_rope.getWidth() + 1);
		
		int xRange = (int) (_rope.getWidth()*multiRope - (Constants.SCREEN_WIDTH - 80f));
		
		_xFix = ran.nextInt(xRange);
		_rope.setMultiWidth(multiRope);
		_frameIndex = 0;
		// The counter starts at the current animation tick, so frame 0 stays until the next tick
		// passes.
		_frameCount = (int) (_game.getGameTime()/Constants.ANIM_FRAME_MS);
		_alpha = 0f;
	}

	public void calc() {
		// Clamped so alpha never goes above 1.
		if ((_alpha + _deltaAlptha) > 1f) {
			_alpha = 1f;
		}else {
			_alpha += _deltaAlptha;
		}
		
		if (_appearCartoon) {
			// At most one frame is advanced per call; if several ticks have passed, _frameCount
			// catches up one per call. After the last frame, setFrame is no longer called, so the
			// animation stays on its last frame.
			if ((int) (_game.getGameTime()/Constants.ANIM_FRAME_MS) > _frameCount) {
				_frameCount += 1;
				if (_frameIndex == _bmpsLength - 1) {
					_appearCartoon = false;
					return;
				}
				_frameIndex ++;
			}
			_bmpsAppear.setFrame(_frameIndex);
		}
	}

	
	public void draw(GL10 gl) {
		// Without a game there is no camera position, so nothing is drawn.
		if (_game == null) {
			return;
		}
		
		long bottom = (long) (_game.getYPosition()+Constants.SCREEN_HEIGHT - _yPosition);
		
		if ((bottom + ConstantsGame.CLOTHESLine_HEIGHT) < 0) {
			return;
		}
				
		if (bottom > Constants.SCREEN_HEIGHT) {
			return;
		}
		
		float real_bottom = Constants.SCREEN_HEIGHT - bottom - _rope.getHeight();
		
		gl.glPushMatrix();
		gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
		// The rope starts 3 units left of the border and is pushed further left by the random
		// _xFix, which shifts where the tiling falls.
		gl.glTranslatef(Constants.BORDER_WIDTH - 3 - _xFix, real_bottom, 0);
		_rope.draw(gl);
		// Colour is reset before the animation is drawn, so only the rope fades in.
		gl.glColor4f(1f, 1f, 1f, 1f);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glTranslatef(Constants.BORDER_WIDTH - 2f, real_bottom, 0f);
		_bmpsAppear.draw(gl);
		gl.glPopMatrix();
		

	}

	
	public float getApproximateTop() {
		return _yPosition + _machineHeight;
	}
	
	public boolean isPrimeEnemy() {
		return true;
	}

	/**
	 * Writes an empty rectangle at the origin.
	 */
	public void getRect(RectF rect) {
		rect.left = 0f;
		rect.bottom = 0f;
		rect.top = 0f;
		rect.right = 0f;
	}

	/**
	 * Uses the same bounds as draw: returns 1 whenever draw would skip the line, otherwise -1.
	 */
	public int inScreen() {
		if (_rope == null) {
			return -1;
		}
		
		long bottom = (long) (_game.getYPosition() + Constants.SCREEN_HEIGHT - _yPosition);

		if ((bottom + ConstantsGame.CLOTHESLine_HEIGHT) < 0) {
			return 1;
		}
		
		if (bottom > Constants.SCREEN_HEIGHT) {
			return 1;
		}
		
		return -1;
	}

	
	public float getX() {
		return 0;
	}

	
	public float getY() {
		return 0;
	}

	
	public SoundType getMusicType() {
		return null;
	}

	
	public int getScore() {
		return 0;
	}

	@Override
	public StarType getStarType() {
		return null;
	}

}
