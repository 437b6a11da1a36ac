/*
 * Shows an achievement board that moves from the screen's top edge down to a resting height, stays
 * for a fixed time and then fades out. init starts a showing, or, while one is already on screen,
 * keeps the new type in a single waiting slot. Each draw call advances the move, wait and fade
 * states using the frame's elapsed time, then draws the board, the check bitmap and the
 * achievement bitmap through stacked translations. When the fade ends, a waiting type is started
 * at once.
 */
package com.melverio.game.cityjump.sprite;

import android.app.Activity;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.MainActivity;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.AchivementType;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class TaskBoard {

	private Bitmap _bmpBoard,_bmpAchiv,_bmpGou;
	private int _bmpId;
	
	private float _y,_yStart,_yEnd;
	private float _speed;
	/**
	 * _inShow2 and _typeWait form a one-entry queue, so only the most recent type that arrives
	 * during a showing is kept.
	 */
	private boolean _inShow,_inShow2;
	private float _showCount,_waitTime,_deltaAlpha,_alpha;
	private float _lastSpanTime;
	
	private static final int state_move = 0;
	private static final int state_wait = 1;
	private static final int state_dispear = 2;
	private int _state;
	
	private AchivementType _typeWait;
	
	private Activity _ac;
	private Game _game;
	private GLTextures _Textures;
	
	public TaskBoard(GLTextures textures, Activity ac, Game game){
		_ac = ac;
		_game = game;
		_Textures = textures;
	
		_bmpBoard = ((MainActivity)ac).getBmpStore().load(textures, 188);
		_bmpGou = ((MainActivity)ac).getBmpStore().load(textures, 379);
		
		_inShow = false;
		
		_yStart = Constants.SCREEN_HEIGHT;
		// Resting height leaves a margin of 0.01875 of the screen height plus the board's height:
		// with a screen height of 800 and a board 60 high, 800 - 15 - 60 = 725.
		_yEnd = Constants.SCREEN_HEIGHT - 0.01875f*Constants.SCREEN_HEIGHT - _bmpBoard.getHeight();
		
		_speed = 0.3f;
		
		// The check bitmap and texture 20 are laid out side by side, and that pair is centred
		// inside the board; texture 20's size stands for the achievement bitmap's size.
		_totalWidth = _bmpGou.getWidth() + textures.getGLTexture(20).width;
		
		_leftFix1 = (_bmpBoard.getWidth() - _totalWidth)/2.0f;
		_leftFix2 = _bmpGou.getWidth();
		
		_bottomFix1 = (_bmpBoard.getHeight() - _bmpGou.getHeight())/2.0f;
		// Translations add up, and this value is applied negated, so the achievement ends at a net
		// height of (boardHeight - textureHeight)/2 and is centred vertically on its own.
		_bottomFix2 = _bottomFix1 - (_bmpBoard.getHeight() - textures.getGLTexture(20).height)/2.0f;
		
		_waitTime = 1000f; //1 second
		
		_deltaAlpha = 0.3f;

	}
	
	public void init(AchivementType type){
		// A call while a board is on screen does not restart it; it only fills the waiting slot,
		// replacing any type already waiting there.
		if (_inShow) {
			_inShow2 = true;
			_typeWait = type;
		}else {
			_inShow = true;
			
			_bmpId = type.getBmpId(); 
			_bmpAchiv = ((MainActivity)_ac).getBmpStore().load(_Textures, _bmpId);
			
			_showCount = 0f;
			
			_state = state_move;
			_alpha = 1f;
			_y = _yStart;
		}
	}

	public boolean isInShow(){
		return _inShow;
	}
	
	private float _leftFix1,_leftFix2,_bottomFix1,_bottomFix2;
	private float _totalWidth;
	
	/**
	 * When the game is sped up, the real span time is used instead of getLastSpanTime, and that
	 * value drives both the movement and the wait.
	 */
	private void getLastSpanTime(){
		if (_game.isSpeedUp()) {
			_lastSpanTime = _game.getRealLastSpanTime();
		}else {
			_lastSpanTime = _game.getLastSpanTime();
		}
	}
	
	public void draw(GL10 gl){
		getLastSpanTime();
		
		switch (_state) {
		case state_move:
			// Speed is per elapsed unit: covering the 75 units from 800 to 725 takes 250 at 0.3
			// per unit.
			_y -= _lastSpanTime*_speed;
			if (_y < _yEnd) {
				_y = _yEnd;
				_state = state_wait;
			}
			break;
			
		case state_wait:
			_showCount += _lastSpanTime;
			if (_showCount > _waitTime) {
				_state = state_dispear;
			}
			break;
		case state_dispear:
			// The fade steps per frame, not per elapsed time: 1 → 0.7 → 0.4 → 0.1 → -0.2, so it
			// ends on the fourth frame in this state.
			_alpha -= _deltaAlpha;
			if (_alpha < 0f) {
				_inShow = false;
				
				// The waiting type is started from the top position, and return skips drawing for
				// this frame.
				if (_inShow2) {
					init(_typeWait);
					_inShow2 = false;
					return;
				}
			}
			break;
		}
		
		
		gl.glPushMatrix();
		
		// All four components are set to alpha, so colour and opacity fade together; the reset to
		// white afterwards keeps later draws from being tinted.
		gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
		gl.glTranslatef((Constants.SCREEN_WIDTH - _bmpBoard.getWidth())/2f, _y, 0);
		_bmpBoard.draw(gl);
		
		gl.glTranslatef(_leftFix1, _bottomFix1, 0);
		_bmpGou.draw(gl);
		
		gl.glTranslatef(_leftFix2, -_bottomFix2, 0);
		_bmpAchiv.draw(gl);
		
		gl.glColor4f(1f, 1f, 1f, 1f);
		
		gl.glPopMatrix();
		
	}
	
}
