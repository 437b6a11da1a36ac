/*
 * Draws two copies of a vertically tiled border bitmap, one at the left screen edge and one at the
 * right, shifted with the game's Y position so they appear to scroll. The constructor sizes the
 * tiling once, draw reads only the game's position, and calc and getRect do nothing.
 */
package com.melverio.game.cityjump.sprite.city;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.BitmapBackground;
import com.melverio.game.opengl.basic.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class Border implements Sprite{

	private BitmapBackground _border;
	private float _borderHeight;
	private float _rightBorderLeft;
	private int _multi;
	private Game _game;
	
	public Border(GLTextures textures, Game game){
		_game = game;
		_border = new BitmapBackground(textures, 90);
		
		_borderHeight = _border.getHeight();
		_rightBorderLeft = Constants.SCREEN_WIDTH - _border.getWidth();
		// Gives enough tiles to cover the screen plus one spare, so a shift of up to one tile
		// leaves no gap: a screen 800 high with tiles 300 high gives 2 + 1 = 3 tiles.
		_multi = (int) (Constants.SCREEN_HEIGHT / _borderHeight + 1);
		if(_multi == 1) _multi = 2;

		_border.setMultiHeight(_multi);
	}
	
	@Override
	public void calc() {
	}

	@Override
	public void draw(GL10 gl) {
		// For a non-negative Y this wraps the shift into one tile height, so Y 650 with tiles 300
		// high shifts by 50.
		float deltaY = _game.getYPosition() % _borderHeight;
		
		gl.glPushMatrix();
		gl.glTranslatef(0, -deltaY, 0);
		
		_border.draw(gl);
		
		gl.glTranslatef(_rightBorderLeft, 0, 0);
		_border.draw(gl);
		
		gl.glPopMatrix();
	}

	@Override
	public void getRect(RectF out) {
	}
}
