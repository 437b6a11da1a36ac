/*
 * Draws the starting bitmap shifted by minus the game's Y position, so it scrolls away as the
 * climb proceeds. Once the Y position reaches the bitmap's height, it is skipped entirely.
 */
package com.melverio.game.cityjump.sprite.city;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.basic.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class Background0 implements Sprite {
	private Bitmap _background0;
	private Game _game;

	public Background0(GLTextures textures, Game game){
		_background0 = game.getBmpStore().load(textures,
				41);
		_game = game;

	}
	
	@Override
	public void calc() {
	}

	@Override
	public void draw(GL10 gl) {
		if(_game.getYPosition() < _background0.getHeight()){
			// The push/pop pair keeps this translation from affecting sprites drawn afterwards.
			gl.glPushMatrix();
			gl.glTranslatef(0, - _game.getYPosition(), 0);
			_background0.draw(gl);
			gl.glPopMatrix();
		}
	}


	@Override
	public void getRect(RectF rect) {
		
	}

}
