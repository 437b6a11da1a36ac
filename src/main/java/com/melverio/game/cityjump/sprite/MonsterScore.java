/*
 * Draws a score number that floats above a point where a monster was scored and fades out. The
 * caller constructs it, calls init with a position and score, then calls draw every frame until
 * dispear returns true. draw does all the work: it times the popup against the game clock, dims it
 * each frame and picks the image frame for the score.
 */
package com.melverio.game.cityjump.sprite;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.ConstantsAnimCity;
import com.melverio.game.cityjump.global.ConstantsGame;
import com.melverio.game.opengl.BitmapSeriesIdentical;
import com.melverio.game.opengl.basic.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class MonsterScore implements Sprite{
	
	private Game _game ;
	
	private float _startMoveTime;
	
	/** 得到的分数,值为-1代表消失，不是-1代表可以画了	 */
	private int _score;
	
	/** 生命	 */
	private float _life;
	
	
	/** 水平中心x	 */
	private float _x;
	
	private float _y;
	
	/** 是否消失	 */
	private boolean _dispear;
	
	private float _paintValue;
	private float _deltaPaintValue;
	/**
	 * Static, so every instance draws from the image set made by the most recent constructor call.
	 */
	private static BitmapSeriesIdentical _monsterScoreBmps;
	
	public MonsterScore( Game game ,GLTextures glTextures){
		_game = game;
		
		_monsterScoreBmps = new BitmapSeriesIdentical(glTextures, ConstantsAnimCity.MONSTER_SCORE_IDS);
		_dispear = false;
	}
	
	/**
	 * Restarts the popup, so one instance can be reused; the timer starts from the current game
	 * time.
	 */
	public void init(float x ,float y  , int score ){
		_x = x;
		_y = y;
		_score = score;
		
		_startMoveTime = _game.getGameTime();
		_dispear = false;
		
		// Starts at full brightness. At 0.04 less per draw it reaches 0 after about 25 draws and
		// stays there until the time limit ends the popup.
		_paintValue = 1;
		_deltaPaintValue = 0.04f;
	}

	@Override
	public void calc() {
		
	}

	@Override
	public void draw(GL10 gl) {
		// A score of -1 hides the popup at once and skips the timer.
		if ( _score == -1){
			_dispear = true;
		}
		if ( !_dispear ){
			_life = _game.getGameTime() - _startMoveTime ;
			if ( _life > ConstantsGame.MONSTER_SCORE_LIFE ){//消失
				_dispear = true;
			}else{
				if ( _paintValue - _deltaPaintValue < 0 ){
					_paintValue = 0;
				}else{
					_paintValue -= _deltaPaintValue;
				}
				int framID = 0;
				// Any score other than 50, 100, 200 or 300 keeps frame 0, which is the 50 image.
				switch ( _score  ){
				        /** 注意图片中数字的顺序	 */
						case 50:framID = 0;break;
						case 200:framID =1;break;
						case 300:framID =2;break;
						case 100:framID =3;break;							
				}
				_monsterScoreBmps.setFrame(framID);
				// Places the image's bottom edge 10 units below _y.
				float drawY = _y + 10 - _monsterScoreBmps.getHeight(); 
				gl.glPushMatrix();
				gl.glColor4f(_paintValue, _paintValue, _paintValue, _paintValue);
				// Subtracting half the width centres the image horizontally on _x.
				gl.glTranslatef( _x - _monsterScoreBmps.getWidth() / 2f,drawY,0) ;
				_monsterScoreBmps.draw(gl);
				// Restores white so later drawing is not tinted.
				gl.glColor4f(1, 1, 1 , 1);
				gl.glPopMatrix();
			}
		}
	}
	
	public boolean dispear(){
		return _dispear;
	}

	@Override
	public void getRect(RectF rect) {
	}

}
