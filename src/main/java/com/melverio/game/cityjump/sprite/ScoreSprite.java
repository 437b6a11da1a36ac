/*
 * Draws the score board and a displayed score that climbs toward Game's real score a step at a
 * time, and completes achievements when their conditions are met. calc moves the shown value and
 * turns it into digit tiles for _nums. draw paints the board, then shifts the digits left by half
 * a digit width for each digit past the first. openAchiv and openTouch arm the achievement checks
 * that calc runs.
 */
package com.melverio.game.cityjump.sprite;

import android.graphics.RectF;

import com.melverio.game.basic.DigitUtil;
import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapTiles;
import com.melverio.game.opengl.basic.Sprite;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class ScoreSprite implements Sprite {
	private Bitmap _scoreBoard;
	private BitmapTiles _nums;

	private long _score;
	private long _addScore;

	private float _boardwidth;
	private float _numwidth;
	private float _scoreheight;

	private float _extraDigits;
	private int _dataCount;

	private Random random;

	private int[] _datas;

	private Game _game;
	private boolean _achiv = false;
	private long _achivScore;
	private int _achivsIndex;
	private boolean _openTouch;

	public ScoreSprite(GLTextures textures, Game game) {

		_datas = new int[10];

		_game = game;
		_addScore = 0;
		random = _game.getRandom();
		_scoreBoard = game.getBmpStore().load(textures,
				330);

		_nums = new BitmapTiles(textures, 333, 10);

		_boardwidth = textures.getGLTexture(330).width * 0.4903226f;
		// The digit texture holds ten tiles, so one digit is a tenth of its width.
		_numwidth = textures.getGLTexture(333).width / 10f;
		_scoreheight = textures.getGLTexture(330).height * 0.44642857f
				- textures.getGLTexture(333).height / 2f;
	}

	@Override
	public void calc() {
		long score = _game.getScore();
		// Only one check runs per call, and a pending score achievement blocks the touch check.
		// Both checks share _achivsIndex, so arming one overwrites the index of the other.
		if (_achiv) {
			if (score >= _achivScore) {
				_game.getAchivsMng().completeAchiv(_achivsIndex);
				_achiv = false;
			}
		} else if (_openTouch) {
			if (score > 900 && _game.getCollisionResult().isOpenTouch()) {
				_game.getAchivsMng().completeAchiv(_achivsIndex);
				_openTouch = false;
			} else if (_game.getCollisionResult().isOpenTouch() == false) {
				_openTouch = false;
			}
		}

		// The step grows with the gap but always stays below it, so the shown score never passes a
		// real score that does not drop. A gap of 3000 adds 100 to 112 per call; a gap of 15 adds
		// 1.
		if (_addScore < score) {
			if (score - _addScore > 5000) {
				_addScore += (random.nextInt(47) + 300);
			} else if (score - _addScore > 1000) {
				_addScore += (random.nextInt(13) + 100);
			} else if (score - _addScore > 500) {
				_addScore += (random.nextInt(9) + 50);
			} else if (score - _addScore > 200) {
				_addScore += (random.nextInt(7) + 20);
			} else if (score - _addScore > 100) {
				_addScore += (random.nextInt(5) + 10);
			} else if (score - _addScore > 20) {
				_addScore += (random.nextInt(3) + 2);
			} else {
				_addScore++;
			}
		}

		// Copying from the returned index to the front of _datas leaves the _dataCount digits at
		// the start, where setTiles reads them.
		int first = DigitUtil.intToDigits((int) _addScore, _datas);
		System.arraycopy(_datas, first, _datas, 0, _dataCount = _datas.length
				- first);

		_nums.setTiles(_datas, _dataCount);

	}

	public void openAchiv(long score, int achivsIndex) {
		_achiv = true;
		_achivScore = score;
		_achivsIndex = achivsIndex;
	}

	public void openTouch(int achivsIndex) {
		_achivsIndex = achivsIndex;
		_openTouch = true;
	}

	/**
	 * 
	 * @param gl
	 * 绘制流程：
	 * 在0,0坐标绘制记分板；
	 * 求出有几位数；平移要显示的数字的位数；
	 * 调用Bitmaptiles的绘制函数
	 */
	public void draw(GL10 gl) {

		gl.glPushMatrix();
		gl.glTranslatef(0, 0, 0);

		_scoreBoard.draw(gl);
		gl.glPopMatrix();
		
		_extraDigits=0;
		
		_score=_addScore;
		
		
		// Counts the digits past the first: 12345 gives 4, so the number starts two digit widths
		// left of _boardwidth.
		while(_score/10>0)
		{
			_extraDigits++;
			_score/=10;
		}
		gl.glPushMatrix();
		gl.glTranslatef(_boardwidth-_numwidth*_extraDigits / 2, _scoreheight, 0);
		_nums.draw(gl);
		gl.glPopMatrix();

	}

	@Override
	public void getRect(RectF rect) {

	}

}
