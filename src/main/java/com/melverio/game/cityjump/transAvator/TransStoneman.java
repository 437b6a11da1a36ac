/*
 * Runs the stoneman transformation: a jump driven by the ninja's own jump code, then a pause and a
 * timed climb that scrolls the game, after which calc ends the avatar. init only resets the step
 * and arms the stop sound. Leaving the jump depends on resetTransTime being called from outside;
 * that call also starts the timer against which the pause and the climb are measured.
 */
package com.melverio.game.cityjump.transAvator;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.ConstantsAnimCity;
import com.melverio.game.cityjump.global.ConstantsGame;
import com.melverio.game.cityjump.global.Sounds;
import com.melverio.game.cityjump.sprite.Ninja;
import com.melverio.game.cityjump.sprite.NinjaStatus;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.BitmapSeriesIdentical;

public class TransStoneman implements TransAvatar {

	private Game _game;
	private Ninja _ninja;
	private float _x;
	private float _y;

	private float ninja_most_left;
	private float ninja_most_right;
	private long _startTransTime;
	private BitmapSeriesIdentical _bmps;
	private boolean _start;
	private int _transStep;

	public TransStoneman(Game game, GLTextures textures, Ninja ninja) {
		_game = game;
		_ninja = ninja;

		// The horizontal limits keep the texture 213 sprite inside the borders, using the border
		// width plus half the sprite width on each side.
		ninja_most_left = Constants.BORDER_WIDTH
				+ textures.getGLTexture(213)
						.width / 2.0f;
		ninja_most_right = Constants.SCREEN_WIDTH - ninja_most_left;

		_bmps = new BitmapSeriesIdentical(textures,ConstantsAnimCity.TRANS_STONEMAN_IDS);
	}

	public void calc() {
		float downSpeed = _game.getLastSpanTime() * ConstantsGame.TRANS_STONEMAN_CLIMB_SPEED;
		// Time since resetTransTime; it is only used once the step is above 0.
		float spanTime = _game.getGameTime() - _startTransTime;

		// During the jump, the position comes from the ninja itself, not from _x and _y.
		if (_transStep == 0) {			
			_bmps.setFrame((int) (_game.getGameTime() / Constants.ANIM_FRAME_MS));

			_ninja.doCalcJump(Constants.NINJA_JUMP_X_SPEED, ninja_most_left,
					ninja_most_right, ConstantsGame.NINJA_JUMP_TOPEST, ConstantsGame.NINJA_CLIMB_SPEED, _bmps);

			_x = _ninja.getX();
			_y = _ninja.getY();
		} else {
			// During the pause, the stop sound plays once, and the method returns before the
			// bitmap and position update.
			if (spanTime < ConstantsGame.TRANS_STONEMAN_WAIT_TIME) {
				if (_start) {
					_game.playSound(Sounds.Trans_stoneman_stop);
					_start = false;
				}
				return;
			} else if (spanTime < ConstantsGame.TRANS_STONEMAN_CLIMB_TIME) {
				// downSpeed is added to _y before it is added to the Y position, so after the
				// scroll the stoneman stays at NINJA_INIT_POSITION on screen.
				_y = _game.getYPosition() + downSpeed + Constants.NINJA_INIT_POSITION;
				_game.addYPosition(downSpeed);
			}else{
				_ninja.endAvatar();	
				return;
			}
		}
		
		int bmpFrame = (int) (_game.getGameTime() / Constants.ANIM_FRAME_MS);
		// The run sound plays on every ninth animation frame, only during the climb and not in its
		// last 500 ms.
		if (bmpFrame % 9 == 0) {
			if(spanTime +500 < ConstantsGame.TRANS_STONEMAN_CLIMB_TIME && spanTime > ConstantsGame.TRANS_STONEMAN_WAIT_TIME){
				_game.playSound(Sounds.Trans_stoneman_run);
			}
		}
		_bmps.setFrame(bmpFrame);
		_ninja.setCurbitmap(_bmps);
		setXY();
	}

	public void init(boolean start,float x,float y) {
		_ninja.setStatus(NinjaStatus.TransStoneman);

		_start = true;
		_transStep = 0;
		_game.playSound(Sounds.Trans_stoneman);
	}

	public void setXY() {
		_ninja.setX(_x);
		_ninja.setY(_y);
	}

	/**
	 * Each call moves to the next step; in calc, any step above 0 behaves the same.
	 */
	public void resetTransTime() {
		_transStep++;
		_startTransTime = _game.getGameTime();

	}

	public void destroyEverything() {
		_game.removeAllEnemies();
	}
}
