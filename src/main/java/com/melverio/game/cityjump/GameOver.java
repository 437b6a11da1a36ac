/*
 * Draws the game-over overlay: a dimmed backdrop, a board with the current and best scores as
 * digit tiles, and, unless noshow is set, the current level's two tasks with check marks or a
 * finished banner, plus MultiScore. init must receive the scores before the first draw. It also
 * shows an interstitial, saves the score and runs the achievement check. update polls AchivsMng's
 * static flags each call, and finishLevelUp moves the task bitmaps on to the next level.
 */
package com.melverio.game.cityjump;

import android.app.Activity;
import android.graphics.RectF;

import com.melverio.game.basic.DigitUtil;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.AchivementType;
import com.melverio.game.cityjump.global.AchivsMng;
import com.melverio.game.cityjump.sprite.MultiScore;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;
import com.melverio.game.opengl.basic.Sprite;
import com.dornelio.DorneLio;

import javax.microedition.khronos.opengles.GL10;

public class GameOver implements Sprite {
	
	private Activity _ac;
	private GLTextures _textures;
	private Bitmap _gameOverBoard;
	private float _boardX;
	private float _boardY;
	private BitmapTiles _score_b;
	private BitmapTiles _score_c;
	private int[] _datas = new int[10];
	private int _dataCount;
	private Bitmap _bmpPauseBlack;
	private float _x;
	private float _curY;
	private float _bestY;
	private float _scalex ;
	private float _scaleY;
	
	private Bitmap _bmpGouUp;
	private Bitmap _bmpGouDown;
	private Bitmap _bmpTask0;
	private Bitmap _bmpTask1;
	private float _taskX;
	private float _taskY;
	private float _taskDeltaY;
	private float _taskDeltaX;
	private boolean _task1Com;
	private boolean _task0Com;
	
	private Bitmap _bmpFinishAchivs;
	private boolean _finishAchivs;
	private float _finishX;
	private float _finishY;
	
	private boolean _levelup;
	private MultiScore _multiscore;
	private Game _game;
	
	public GameOver(GLTextures textures , Activity ac, Game game){
		_ac = ac;
		_game = game;
		_multiscore = ((MainActivity)ac).getMultiScore();
		_textures = textures;
		_gameOverBoard = new Bitmap(textures, 181);
		// Centres the board horizontally, and scales its design-space y to the real screen height.
		_boardX = Constants.SCREEN_WIDTH / 2f - _gameOverBoard.getWidth() / 2f;
		_boardY = Constants.SCORE_BOARD_Y *Constants.SCREEN_HEIGHT / Constants.DESIGNED_SCREEN_HEIGHT;
		
		_score_b = new BitmapTiles(textures, 331, 10);
		_score_c = new BitmapTiles(textures, 332, 10);
		_bmpPauseBlack = new Bitmap(textures, 299);
		
		// Both score rows start at this x, 39.9% of the board width from its left edge.
		_x = _boardX + 0.39892185f * _gameOverBoard.getWidth();
		_scalex = Constants.SCREEN_WIDTH / Constants.DESIGNED_SCREEN_WIDTH;
		_scaleY = Constants.SCREEN_HEIGHT / Constants.DESIGNED_SCREEN_HEIGHT;
		
		if(!AchivsMng.noshow){
			_bmpGouUp = ((MainActivity)ac).getBmpStore().load(textures, 378);
			_bmpGouDown = ((MainActivity)ac).getBmpStore().load(textures, 379);
			// Each level owns two consecutive achievement types: level 2 uses types[4] and
			// types[5].
			_bmpTask0 = ((MainActivity)ac).getBmpStore().load(textures, AchivementType.types[AchivsMng._level * 2].getBmpId());
			_bmpTask1 = ((MainActivity)ac).getBmpStore().load(textures, AchivementType.types[AchivsMng._level * 2 + 1].getBmpId());
			
			_taskX = Constants.GAME_TASK_FIXX;
			_taskY = Constants.GAME_PAUSE_TASK_Y;
			
			// Centres the check mark on the task image vertically. For example, a 60-tall task and
			// a 40-tall mark give an offset of 10.
			_taskDeltaY = (_bmpTask0.getHeight() - _bmpGouUp.getHeight()) / 2f;
			_taskDeltaX = _bmpGouUp.getWidth();
		}
		
		_bmpFinishAchivs = ((MainActivity)ac).getBmpStore().load(textures, 27);
		_finishAchivs = false;
		_finishX = Constants.GAME_FINISH_ACHVIS_FIXX;
		_finishY = Constants.GAME_FINISH_ACHVIS_FIXY;
	}
	
	public void init(long best, long current){
		_levelup = false;
		DorneLio.showInterstitial(_ac);
		((MainActivity)_ac).getUserNameEdit().showHint(true);
		((MainActivity)_ac).getUserNameEdit().saveScore(current, 0);
		// intToDigits right-aligns the digits. For example, best 305 with ten slots fills indexes
		// 7..9 and returns 7, giving _dataCount 3. arraycopy then shifts the digits to 0..2, so
		// setTiles reads from the start. The same array is refilled for the current score below.
		int s = DigitUtil.intToDigits((int)best, _datas);
		_dataCount = _datas.length - s;
		System.arraycopy(_datas, s, _datas, 0, _dataCount);
		_score_b.setTiles(_datas, _dataCount);
		
		s = DigitUtil.intToDigits((int)current, _datas);
		_dataCount = _datas.length - s;
		System.arraycopy(_datas, s, _datas, 0, _dataCount);
		_score_c.setTiles(_datas, _dataCount);
		
		// Rows sit at fixed fractions of the board texture's height below its top: best at 47.7%
		// and current at 57.7%, so current is drawn under best.
		_curY = 0.5765766f * _textures.getGLTexture(181).height + _boardY;
		_bestY = 0.4774775f * _textures.getGLTexture(181).height + _boardY;
		
		AchivsMng.checkAchiv(_ac);
	}
	
	public void update(float x, float y){
		
		// The static levelup flag is cleared here, so MultiScore is re-initialised only once per
		// level-up.
		_multiscore.update(x, y, 2);

		_levelup = AchivsMng.levelup;
		if(_levelup){
			_multiscore.init(_game);
			AchivsMng.levelup = false;
			_task1Com = false;
			_task0Com = false;
		}
		
		_task0Com = AchivsMng.task0;
		_task1Com = AchivsMng.task1;
	}
	
	/**
	 * Level 9 is treated as the last level, so reaching it shows the finished banner; this class
	 * never clears that flag. Otherwise it loads the next level's pair: from level 3 that is
	 * types[8] and types[9].
	 */
	public void finishLevelUp(){
		_task0Com = false;
		_task1Com = false;
		if(AchivsMng._level == 9){
			_finishAchivs = true;
		}
		if(!_finishAchivs){
			_bmpTask0 = ((MainActivity)_ac).getBmpStore().load(_textures, AchivementType.types[(AchivsMng._level + 1) * 2].getBmpId());
			_bmpTask1 = ((MainActivity)_ac).getBmpStore().load(_textures, AchivementType.types[(AchivsMng._level + 1) * 2 + 1].getBmpId());
		}
	}

	@Override
	public void getRect(RectF rect){
		
	}
	
	@Override
	public void draw(GL10 gl) {
		// Tints the backdrop half grey at half alpha and scales it from design size to screen
		// size. The colour is reset to white so later draws are untinted.
		gl.glPushMatrix();
			gl.glColor4f(0.5f, 0.5f, 0.5f, 0.5f);
				gl.glScalef(_scalex, _scaleY, 1);
					_bmpPauseBlack.draw(gl);
			gl.glColor4f(1, 1, 1, 1);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		
		// Each translate is undone by its opposite, so the board and both score rows are all
		// placed from the same origin.
		gl.glTranslatef(_boardX, _boardY, 0);
			_gameOverBoard.draw(gl);
		gl.glTranslatef(-_boardX, -_boardY, 0);
			
			gl.glTranslatef(_x, _curY, 0);
				_score_c.draw(gl);
			gl.glTranslatef(-_x, -_curY, 0);
			
			gl.glTranslatef(_x, _bestY, 0);
				_score_b.draw(gl);
			gl.glTranslatef(-_x, -_bestY, 0);
			
		gl.glPopMatrix();
		
		if(!AchivsMng.noshow){
			
			if(!_finishAchivs){
				// Task 1 goes in the top row. Its mark sits one mark-width to the left, offset by
				// _taskDeltaY. The second translate returns right and moves by the rest of the
				// task height, so task 0 lands directly beneath with its mark placed the same way.
				gl.glPushMatrix();
					gl.glTranslatef(_taskX, _taskY, 0);
						
						_bmpTask1.draw(gl);
						gl.glTranslatef(-_taskDeltaX, _taskDeltaY, 0);
						// A completed task shows _bmpGouDown (texture 379), the same bitmap
						// GameCover uses for completed tasks.
						if (_task1Com) {
							_bmpGouDown.draw(gl);
						} else {
							_bmpGouUp.draw(gl);
						}
						gl.glTranslatef(_taskDeltaX, _bmpTask0.getHeight() - _taskDeltaY, 0);
						_bmpTask0.draw(gl);
						gl.glTranslatef(-_taskDeltaX, _taskDeltaY, 0);
						if (_task0Com) {
							_bmpGouDown.draw(gl);
						} else {
							_bmpGouUp.draw(gl);
						}
						
				gl.glPopMatrix();
			}else{
				gl.glPushMatrix();
			    	gl.glTranslatef(_finishX, _finishY, 0);
			    		_bmpFinishAchivs.draw(gl);
			    gl.glPopMatrix();
			}
			
			// Drawn only when noshow is false, at the position last passed to update with mode 2.
			_multiscore.draw(gl);
		}

	}

	@Override
	public void calc() {
		
	}

}
