/*
 * Draws a multiplier symbol followed by the digits of AchivsMng._multiScore. update shows the
 * current value in a colour chosen by the game state. init starts a level-up animation instead:
 * draw waits, then fades the number to red, plays the level-up sound, tells the game-over screen
 * the level-up is done and switches to the value plus one. init must run before a level-up draw
 * because it supplies the Game.
 */
package com.melverio.game.cityjump.sprite;

import android.app.Activity;

import com.melverio.game.basic.DigitUtil;
import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.MainActivity;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.AchivsMng;
import com.melverio.game.cityjump.global.Sounds;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;

import javax.microedition.khronos.opengles.GL10;

public class MultiScore {
	
	public static final int GAME_COVER = 0;
	public static final int GAME_STOP = 1;
	public static final int GAME_OVER = 2;
	

	private Bitmap _bmpX;//bei shu
	
	private BitmapTiles _nums;//shu zhi 
	
	private boolean _levelUp;  //是否正在升级
	
	/**
	 * Holds up to 10 digits; _dataCount says how many of them are used.
	 */
	private int[] _datas = new int[10];
	private int _dataCount;
	
	private float _x;
	private float _y;
	private Game _game;
	
	
	public MultiScore(GLTextures glTextures,Activity activity) {
		_bmpX = (  (MainActivity)activity ).getBmpStore().load(glTextures, 381);
		_nums = new BitmapTiles(glTextures, 335, 10);
		
		_levelUp= false;

	}
	

	public void update(float x , float y , int gameState ){
		// Cancels any running level-up animation and shows the number at full brightness.
		_levelUp = false;
		_alpha = 1;// 数字渐出使用
		_x = x;
		_y = y;
		
		exchangeNum(false);
		switch  (  gameState ){
			// The cover screen uses a fixed dark colour; the stop and over screens use white.
			case GAME_COVER: _colorRed = 0.03529412f; _colorGreen = 0.1254902f; _colorBlue = 0.13333334f;break;
			case GAME_STOP:
			case GAME_OVER:_colorBlue = _colorGreen = _colorRed = 1.f;break;						
		}
	}
	/**
	 * 转换数字
	 * @param plusOne true表示转换比现在大1的数字，false表示转换跟现在一样的数字
	 */
	private void exchangeNum(boolean plusOne){
		int addNum =  plusOne?1 : 0;
		int firstPosition = DigitUtil.intToDigits( AchivsMng._multiScore + addNum, _datas);
		// Moves the used digits from firstPosition onward to the start of the array. For example,
		// firstPosition 8 gives _dataCount 2.
		System.arraycopy(_datas, firstPosition, _datas, 0, _dataCount = _datas.length - firstPosition);
		_nums.setTiles(_datas, _dataCount);
	}
	
	
	public void init(Game game){
		_game = game;
		// With this flag set, draw shows nothing until _timeCount passes 500.
		_levelUp = true;
		
		_timeCount = 0;
		
		_alpha = 1;// 数字渐出使用
		_deltaAlpha = 0.05f;
	}
	
	private float _timeCount;
	
	private float _alpha;
	
	private float _deltaAlpha;
	
	private float _colorRed;
	private float _colorGreen;
	private float _colorBlue;
	
	public void draw(GL10 gl ) {

			if ( _levelUp ){
				///消失前的动画
				_timeCount += _game.getLastSpanTime();
				// _timeCount adds up the game's last span times until it passes the 500 threshold.
				if ( _timeCount > 500 ){
					_alpha -= _deltaAlpha;// 数字渐出
					// Starting at 1 and dropping 0.05 per draw, alpha goes below 0 after about 21
					// draws; only then are the sound, the notification and the plus-one number
					// triggered.
					if (_alpha < 0) {//数字渐出后改为显示新得到的数字
						_alpha = 0;

						_levelUp = false;
						_game.playSound(Sounds.LevelUp);
						_game.getgameOver().finishLevelUp();

						exchangeNum(true);
					}
						
					gl.glPushMatrix();
					// Red stays at 1 while green and blue fade, so the number turns red.
					gl.glColor4f(1f, _alpha, _alpha, 1);
					gl.glTranslatef( _x,_y,0) ;
					_bmpX.draw(gl);
					// Moves right by the symbol's width so the digits follow the multiplier sign.
					gl.glTranslatef(_bmpX.getWidth(), 0, 0);
					_nums.draw(gl);
					gl.glColor4f(1, 1, 1 , 1);
					gl.glPopMatrix();
				}
			}else{
				gl.glPushMatrix();
				gl.glColor4f(_colorRed,_colorGreen,_colorBlue,  1);
				gl.glTranslatef( _x,_y,0) ;
				_bmpX.draw(gl);
				gl.glTranslatef(_bmpX.getWidth(), 0, 0);
				_nums.draw(gl);
				gl.glColor4f(1, 1, 1 , 1);
				gl.glPopMatrix();
			}
	}
	
}
