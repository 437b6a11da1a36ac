/*
 * Models one star particle that waits out a delay, then moves in a straight line from its start
 * point and draws a texture chosen by its age. init and StarType.setStar load the position,
 * timing, speed and texture sets. draw advances the particle's own clock by each frame's span and
 * renders it. getDispear reports when its life is over, so Star can reuse the object by calling
 * init again.
 */
package com.melverio.game.cityjump.sprite;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.basic.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class OneStar implements Sprite {
	
	// 出现时、消失前、中间阶段分别使用的贴图索引
	private int[] STARMINI_IDS = new int[3];
	private int[] STAR_IDS = new int[1];
	private int[] STARMINI2_IDS = new int[3];
	
	private GLTextures _textures;

	private Bitmap _curBitmap;
	
	private float _startX;
	private float _startY;
	
	private float _lastSpanTime;
	/**
	 * Time lived since init, summed from frame spans; movement starts once it passes _delay, and
	 * the distance moved is measured from that point.
	 */
	private float _startMoveTime;
	
	private float _delay;
	private float _life;

	private float _speedX;
	private float _speedY;
	
	private float _x;
	private float _y;
	private int _star;
	
	private boolean _dispear;
	
	private Game _game;
	
	public OneStar(Game game, GLTextures textures){
		_textures = textures;
		
		_game = game;
		
	}
	
	public void init(float x, float y, float delay, float life, 
			float speedX, float speedY, StarType startype) {
		_x = x;
		_startX = x;
		_y = y;
		_startY = y;
		_speedX = speedX;
		_speedY = speedY;
		_delay = delay;
		_life = life;
		_startMoveTime = 0;
		_dispear = false;
		if(startype != null){
			startype.setStar(this);
		}
	}
	
	public void EnemyStar(int[] starmini, int[] starmini2, int[] star){
		STARMINI_IDS = starmini;
		STARMINI2_IDS = starmini2;
		STAR_IDS = star;
	}

	@Override
	public void calc() {
		
	}
	
	/**
	 * Uses the real frame span while the game is sped up and the normal span otherwise.
	 */
	private void getLastSpanTime(){
		if(_game.isSpeedUp()) {
			_lastSpanTime = _game.getRealLastSpanTime();
		}else{
			_lastSpanTime = _game.getLastSpanTime();
		}
	}

	@Override
	public void draw(GL10 gl) {

			if(_star == -1)
			{
				_dispear = true;
			}
			else{
				getLastSpanTime();
				_startMoveTime += _lastSpanTime;
				
				if(_delay < _startMoveTime){
					if(_startMoveTime - _delay < _life){
						_x = _startX + _speedX * (_startMoveTime - _delay);
						_y = _startY + _speedY * (_startMoveTime - _delay);
						// Age picks the texture set: with life 600, ages below 80 use
						// STARMINI_IDS, ages above 500 use STARMINI2_IDS, and the rest use
						// STAR_IDS. When life is under 180 the two ranges overlap and the first
						// test wins.
						if(_startMoveTime - _delay < 80){
							// Game time divided by 30, modulo the set length, steps through the
							// frames of the set; a three-entry set cycles 0, 1, 2.
							int index = (int) (_game.getGameTime() / 30 % STARMINI_IDS.length);
							_curBitmap = _game.getBmpStore().load(_textures, STARMINI_IDS[index]);
						}else if(_startMoveTime - _delay > _life - 100){
							int index = (int) (_game.getGameTime() / 30 % STARMINI2_IDS.length);
							_curBitmap = _game.getBmpStore().load(_textures, STARMINI2_IDS[index]);
						}else{
							int index = (int) (_game.getGameTime() / 30 % STAR_IDS.length);
							_curBitmap = _game.getBmpStore().load(_textures, STAR_IDS[index]);
						}
							if (_curBitmap != null) {
								gl.glPushMatrix();

								// Shifting by half the bitmap size centres the texture on (_x,
								// _y).
								gl.glTranslatef(_x - _curBitmap.getWidth() / 2f, _y
										- _curBitmap.getHeight() / 2f, 0);

								_curBitmap.draw(gl);

								gl.glPopMatrix();
							}
						}
					else{
						_dispear = true;
					}
				}
			}			
			
		
	}
	
	/**
	 * Reading a finished star also zeroes its clock; the star stays finished until init is called
	 * again.
	 */
	public boolean getDispear(){
		
		if(_dispear)
			_startMoveTime = 0;
		return _dispear;
	}
	
	public float getSpeedY(){
		
		return _speedY;
	}

	@Override
	public void getRect(RectF gameRect) {
		
	}

}
