/*
 * Renders the cover screen: a background, a task board that slides in from the left, a row of ten
 * progress lights, buttons, a score panel and an optional bobbing badge. taskAppear and
 * taskDispaer save the board's side and start the slide. drawFrame then moves the board by each
 * frame's elapsed time and reports the end it reached to MainActivity.taskMoveComplete.
 * updateAchivs reloads the level and the task bitmaps from the saved completion flags. drawFrame's
 * normal branch draws _bmp0, _bmp1, _bmpGou0 and _bmpGou1, which only updateAchivs assigns. The
 * bitmap store, button manager and MultiScore all belong to MainActivity and are shared with other
 * views.
 */
package com.melverio.game.cityjump;

import android.app.Activity;
import android.os.Handler;

import com.melverio.game.cityjump.global.AchivementType;
import com.melverio.game.cityjump.global.AchivsMng;
import com.melverio.game.cityjump.sprite.MultiScore;
import com.melverio.game.cityjump.views.ViewsType;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapStore;
import com.melverio.game.opengl.basic.Button;
import com.melverio.game.opengl.basic.ButtonMng;
import com.dornelio.DorneLio;

import javax.microedition.khronos.opengles.GL10;

public class GameCover extends AbstractGame {

	private GLTextures _textures;
	private BitmapStore _bmpStore;
	private Bitmap _cover;
	private Bitmap _taskBoard;
	private Bitmap _bmpLightUp;
	private Bitmap _bmpLightDown;
	private Bitmap _bmpScoreTask;
	private Bitmap _bmpFinish;
	private Bitmap _bmp0;
	private Bitmap _bmp1;
	private Bitmap _bmpMore;
	private Bitmap _bmpGou1;
	private Bitmap _bmpGou0;
	
	private boolean _moreNew;
	private float _moreNewX;
	private float _moreNewY;
	private float _moreNewYTop;
	private float _moreNewYBottom;
	private boolean _moreUp;
	
	private boolean _boardAppear;
	private float _scoreX;
	private float _scoreY;

	private Activity _ac;
	private ButtonMng _btnMng;
	private Button[] _btns;
	private Button _btnMusic;
	private MultiScore _multiScore;

	private float _boardX;

	private boolean _moveTaskBoard;
	private float _boardWidth;
	private float _boardLeftX;
	private float _boardRightX;
	private float _boardSpeed;
	
	private float _y1;
	private float _y2;
	private float _y3;
	private float _y4;
	private float _x1;
	private float _x2;
	private float _y5;
	private float _deltaX;
	private float _yfinish;
	private int _processNum;
	private float _time;

	/**
	 * Every offset on the board is a fixed fraction of the board texture's size, so the layout
	 * follows that texture. The board starts at whichever end the saved preference names, so it
	 * reopens where the player left it.
	 */
	public GameCover(Activity ac, GLTextures textures, Handler handler) {
		super(ac, handler);
		_ac = ac;
		_multiScore = ((MainActivity)ac).getMultiScore();
		_textures = textures;
		_bmpStore = ((MainActivity) ac).getBmpStore();
		_cover = _bmpStore.load(_textures, 16);
		_taskBoard = _bmpStore.load(_textures, 2);
		_bmpLightUp = _bmpStore.load(_textures, 1);
		_bmpLightDown = _bmpStore.load(_textures, 0);
		_bmpScoreTask = _bmpStore.load(_textures, 380);
		_bmpFinish = _bmpStore.load(_textures, 27);
		_bmpMore = _bmpStore.load(_textures, 17);
		
		_btnMng = ((MainActivity) ac).getBtnMng();
		_btns = ((MainActivity) ac).getBtnsCover();
		_boardWidth = _taskBoard.getWidth();
		_moveTaskBoard = false;
		// The board is drawn at _boardX - _boardWidth. At the right end its left edge sits at x 0.
		// At the left end it sits at 55 - width, so only 55 units stay in view.
		_boardLeftX = 55;
		_boardRightX = _boardWidth;
		_boardSpeed = 1; 
		float h = _taskBoard.getHeight();
		float w = _taskBoard.getWidth();
		_y1 = 100;
		_y2 = h * 0.24683544f;
		_y3 = h * 0.094936706f;
		_y4 = h * 0.42405063f;
		_x1 = w * 0.032119915f;
		_x2 = w * 0.051391862f;
		_y5 = h * 0.9240506f - _bmpLightDown.getHeight();
		_yfinish = h * 0.21518987f;
		// The step between lights is one light's width plus a gap of about 2% of the board width.
		_deltaX = w * 0.021413276f + _bmpLightDown.getWidth();
		
		_btnMusic = ((MainActivity) _ac).getBtnMusic();
		
		if(!Preference.getTaskAppear(_ac)){
			_boardX = _boardLeftX;
		}else{
			_boardX = _boardRightX;
		}
		
		// Must run here, because drawFrame draws bitmaps that only updateAchivs loads.
		updateAchivs();
		
		initMore();
		
	}
	
	/**
	 * The badge bobs between y 309 and 313 while DorneLio reports something new.
	 */
	public void initMore(){
		_moreNew = false;
		if(DorneLio.hasNew(_ac)){
			_moreNew = true;
			_moreUp = true;
			_moreNewX = 296;
			_moreNewYTop = 313;
			_moreNewYBottom = 309;
			_moreNewY = _moreNewYBottom;
			_time = 0;
		}
	}

	/**
	 * Places MultiScore directly below the score label, lower by the height of texture 380, which
	 * is the label's own bitmap.
	 */
	public void update(float x, float y) {
		_scoreX = x;
		_scoreY = y;
		_multiScore.update(x, y + _textures.getGLTexture(380).height, 0);
	}
	
	public void resetMoreNew(){
		_moreNew = false;
	}

	@Override
	public void drawFrame(GL10 gl) {

		updateFrame();

		// The board moves getLastSpanTime() * _boardSpeed per frame; with speed 1, a 16-unit span
		// moves it 16 units. Clamping to the end and clearing _moveTaskBoard make the activity
		// callback fire once per slide, with true meaning the board is shown.
		if (_moveTaskBoard) {
			if (_boardAppear) {
				_boardX += ((float) getLastSpanTime()) * _boardSpeed;
				if (_boardX > _boardRightX) {
					_boardX = _boardRightX;
					_moveTaskBoard = false;
					((MainActivity)_ac).taskMoveComplete(true);
				}
			} else {
				_boardX -= ((float) getLastSpanTime()) * _boardSpeed;
				if (_boardX < _boardLeftX) {
					_boardX = _boardLeftX;
					_moveTaskBoard = false;
					((MainActivity)_ac).taskMoveComplete(false);
				}
			}
		}
		
		// Each translate is relative to the previous one. The first check mark goes to (_x1, _y2),
		// task image 1 goes _x2 right and _y3 up, then _x2 back left and _y4 down for the second
		// check mark and task image 0. When noshow is set, a single finished image takes the place
		// of both rows.
		if(!AchivsMng.noshow){
			
			gl.glPushMatrix();
				_cover.draw(gl);
				gl.glTranslatef(_boardX - _boardWidth, _y1, 0);
					_taskBoard.draw(gl);
					gl.glTranslatef(_x1, _y2, 0);
						_bmpGou1.draw(gl);
					gl.glTranslatef(_x2, -_y3, 0);
						_bmp1.draw(gl);
					gl.glTranslatef(-_x2, _y4, 0);
						_bmpGou0.draw(gl);
					gl.glTranslatef(_x2, -_y3, 0);
						_bmp0.draw(gl);	
			gl.glPopMatrix();
		}else{
			gl.glPushMatrix();
			_cover.draw(gl);
			gl.glTranslatef(_boardX - _boardWidth, _y1, 0);
				_taskBoard.draw(gl);
				gl.glTranslatef(_x1, _yfinish, 0);
					_bmpFinish.draw(gl);
		    gl.glPopMatrix();
		}
		
			// Draws _processNum lit lights, then unlit ones, each _deltaX further right, for ten
			// slots when _processNum is 0..10. The row uses the board's translation, so it slides
			// with the board.
			gl.glPushMatrix();
			gl.glTranslatef(_boardX - _boardWidth, _y1, 0);
			gl.glTranslatef(_x1, _y5, 0);
			int i =0;
			for(; i < _processNum; i++){
				_bmpLightUp.draw(gl);
				gl.glTranslatef(_deltaX, 0, 0);
			}
			
			for(i = 0; i < (10 - _processNum); i++){
				_bmpLightDown.draw(gl);
				gl.glTranslatef(_deltaX, 0, 0);
			}
			gl.glPopMatrix();

		_btnMng.drawBtns(gl, _btns);

		_btnMusic.draw(gl);
		
		// Exact float equality works because the constructor and the clamp both assign _boardLeftX
		// itself. As a result, the score panel shows only while the board is fully retracted,
		// never mid-slide.
		if (_boardX == _boardLeftX) {
			gl.glPushMatrix();
			    gl.glColor4f(9.0f / 255, 32.0f / 255, 34.0f / 255, 1);
				gl.glTranslatef(_scoreX, _scoreY, 0);
					_bmpScoreTask.draw(gl);
			gl.glPopMatrix();
			
			_multiScore.draw(gl);
		}
		
		if(_moreNew){
			gl.glPushMatrix();
			gl.glTranslatef(_moreNewX, _moreNewY, 0);
				_bmpMore.draw(gl);
			gl.glPopMatrix();
			
			// The badge moves 2 units after each 150 units of time. Trace from 309: 311, 313, then
			// 315 is clamped to 313 and the direction flips, then 311, 309, and 307 is clamped to
			// 309.
			_time += getLastSpanTime();
			if(_time > 150){
				if(_moreUp){
					_moreNewY += 2;
					if(_moreNewY > _moreNewYTop) {
						_moreNewY = _moreNewYTop;
						_moreUp = false;
					}
				}else{
					_moreNewY -= 2;
					if(_moreNewY < _moreNewYBottom) {
						_moreNewY = _moreNewYBottom;
						_moreUp = true;
					}
				}
				_time = 0;
			}
		}

	}

	@Override
	protected void updateFrameImpl() {

	}

	@Override
	public ViewsType getViewType() {
		return ViewsType.cover;
	}
	
	/**
	 * The saved flag lets the next construction start on this side; drawFrame performs the actual
	 * slide.
	 */
	public void taskAppear(){
		Preference.setTaskAppear(_ac, true);
		_moveTaskBoard = true;
		_boardAppear = true;
	}
	
	public void taskDispaer(){
		Preference.setTaskAppear(_ac, false);
		_moveTaskBoard = true;
		_boardAppear = false;
	}
	
	/**
	 * updateLevel gets both saved completion flags, and the static _level then becomes the
	 * lit-light count. Each task's check bitmap is 379 when that task is complete and 378
	 * otherwise.
	 */
	public void updateAchivs(){
		((MainActivity)_ac).getAchivsMng().updateLevel(Preference.getTask0Complete(_ac), Preference.getTask1Complete(_ac));
		_processNum = AchivsMng._level;
		if(!AchivsMng.noshow){
			AchivementType[] types = ((MainActivity)_ac).getAchivsMng().getAchivsTypes();
			_bmp0 = _bmpStore.load(_textures, types[0].getBmpId());
			_bmp1 = _bmpStore.load(_textures, types[1].getBmpId());
			
			if (!Preference.getTask0Complete(_ac)) {
				_bmpGou0 = _bmpStore.load(_textures, 378);
			} else {
				_bmpGou0 = _bmpStore.load(_textures, 379);
			}
			if (!Preference.getTask1Complete(_ac)) {
				_bmpGou1 = _bmpStore.load(_textures, 378);
			} else {
				_bmpGou1 = _bmpStore.load(_textures, 379);
			}
		}
		
	}

}
