/*
 * Draws a horizontal rope tiled across the screen at a fixed world height and shifted left by a
 * random amount chosen in init. It never moves or collides: calc is empty, and the Enemy getters
 * return zeros or null. draw and inScreen apply the same visibility test against the game's
 * current Y position.
 */
package com.melverio.game.cityjump.sprite.city;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.ConstantsGame;
import com.melverio.game.cityjump.sprite.Enemy;
import com.melverio.game.cityjump.sprite.StarType;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.BitmapBackground;
import com.melverio.game.sound.SoundType;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class ClothesLine implements Enemy{

	private BitmapBackground _rope;

	private GLTextures _textures;

	private long _yPosition;
	private float _machineHeight;
	
	private int _xFix;
	
	private Game _game;
	
	
	public ClothesLine(GLTextures textures, Game game) {
		_textures = textures;
		_game = game;
		_machineHeight = textures.getGLTexture(280).height;
		_rope = new BitmapBackground(_textures, 144);
	}
	
	public void init(long yPosition, Random random) {
		
		_yPosition = yPosition;
		
		// Tiles enough copies to exceed the screen width. Example: screen 480 and rope width 100
		// give 5 copies, 500 wide; xRange = 500 - 400 = 100, so _xFix runs from 0 to 99. Because
		// the tiles are wider than the screen, the bound stays positive.
		int multiRope = (int) (Constants.SCREEN_WIDTH / _rope.getWidth() + 1);

		int xRange = (int) (_rope.getWidth() * multiRope - (Constants.SCREEN_WIDTH - 80f));
		_xFix = random.nextInt(xRange);
		
		_rope.setMultiWidth(multiRope);
	}

	public void calc() {
	}

	public void draw(GL10 gl) {
		if (_game == null) return;
		// How far below the screen top the rope's world Y lies; a negative value means it is above
		// the top edge.
		long bottom = (long)(_game.getYPosition() + Constants.SCREEN_HEIGHT - _yPosition);

		if (bottom + ConstantsGame.CLOTHESLine_HEIGHT < 0) {
			return;
		}
		if (bottom > Constants.SCREEN_HEIGHT) {
			return;
		}
		// Works out to _yPosition minus the game's Y minus the rope height.
		float drawY = Constants.SCREEN_HEIGHT - bottom - _rope.getHeight();
		gl.glPushMatrix();			
		gl.glTranslatef(Constants.BORDER_WIDTH - 3 - _xFix, drawY, 0);		
		_rope.draw(gl);
		gl.glPopMatrix();
	}

	@Override
	public float getApproximateTop() {
		// Reports the rope's world Y plus the height of texture 280, not the rope's own height.
		return _yPosition + _machineHeight ;
	}

	@Override
	public int getScore() {
		return 0;
	}

	@Override
	public float getX() {
		return 0;
	}

	@Override
	public float getY() {
		return 0;
	}

	@Override
	public boolean isPrimeEnemy() {
		return true;
	}

	@Override
	public void getRect(RectF rect) {
		rect.bottom= 0;
		rect.top = 0;
		rect.right = 0;
		rect.left = 0;
	}

	@Override
	public StarType getStarType() {
		return null;
	}
	

	@Override
	public int inScreen() {
		// Returns 1 when the rope lies fully above or below the screen, and -1 otherwise,
		// including when _rope is null.
		int result = -1;
		if (_rope != null) {
			long bottom = (long)(_game.getYPosition() + Constants.SCREEN_HEIGHT - _yPosition);
			if (bottom + ConstantsGame.CLOTHESLine_HEIGHT < 0) {
				result = 1;
			} else if (bottom > Constants.SCREEN_HEIGHT) {
				result = 1;
			}
		}
		
		return result;
	}

	@Override
	public SoundType getMusicType() {
		return null;
	}
}
