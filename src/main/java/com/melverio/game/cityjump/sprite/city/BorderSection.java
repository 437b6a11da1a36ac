/*
 * Keeps six border sections at increasing Y positions, each placed at random on the left or right
 * edge. _y holds the Y of the section placed last and is shared by init and calc, so each new
 * section goes after it. calc moves sections that are far behind the game's position to the front.
 * draw shows each section whose Y is below the game's Y plus one screen height.
 */
package com.melverio.game.cityjump.sprite.city;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.basic.Sprite;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class BorderSection implements Sprite{

	private Random _random;
	private Bitmap _bmp;
	private float _xLeft, _xRight;
	private float _y;
	
	/*
	_pos[i][0] is y position
	_pos[i][1] == 0 is left ,else is right
	*/
	private int num;
	private float[][] _pos;
	
	private float _posDeltaA;
	private float _screen_height;
	
	private Game _game;
	
	public BorderSection(GLTextures textures, Game game){
		super();
		_game = game;
		
		num = 6;
		_pos = new float[num][2];
		
		_bmp = game.getBmpStore().load(textures, 91);
		
		_random = game.getRandom();
		_screen_height = Constants.SCREEN_HEIGHT;
		
		_y = 0;
		// Base gap between sections: on a screen 800 high it is 450, so init spaces them 450 to
		// 549 apart.
		_posDeltaA = _screen_height / 2 + 50;
		
		_xLeft = 0;
		_xRight = Constants.SCREEN_WIDTH - _bmp.getWidth();
		
		init();
	}
	
	private void init(){
		for(int i = 0; i < num; i++){
			_pos[i][0] = _y + _posDeltaA + _random.nextInt(100);
			_pos[i][1] = _random.nextInt(2);
			_y = _pos[i][0];
		}
	}

	@Override
	public void calc() {
		for(int i = 0; i < num; i++){
			//section is far out of range: place it again after the last one
			if((_pos[i][0] + _screen_height * 2) < _game.getYPosition()){
				// The random extra is up to 2999 here, so moved sections are spaced much wider
				// than the ones placed in init.
				_pos[i][0] = _y + _posDeltaA + _random.nextInt(3000);
				_pos[i][1] = _random.nextInt(2);
				_y = _pos[i][0];
			}
		}
	}

	@Override
	public void draw(GL10 gl) {
		float y = _game.getYPosition();
		for(int i = 0; i < num; i++){
			// Column 0 uses x 0; any other value uses the screen width minus the bitmap width.
			float deltaX = _pos[i][1] == 0.0f ?_xLeft : _xRight;
			gl.glPushMatrix();
			if(_pos[i][0] < y + _screen_height){
				gl.glTranslatef(deltaX, _pos[i][0] - y, 0);
				_bmp.draw(gl);
			}
			gl.glPopMatrix();
		}
	}

	@Override
	public void getRect(RectF out) {
	}
}
