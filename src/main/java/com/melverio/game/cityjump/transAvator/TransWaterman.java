/*
 * Runs the waterman transformation as a fixed series of jumps across the screen, separated by
 * slides down a wall. Even steps jump on a parabola toward the far edge. Odd steps slide for a set
 * time and turn the avatar around. Once _transStep reaches _transStepRandomTimes, calc ends the
 * avatar. Each frame, the result goes to the ninja through setXY, and to the ninja's iceman sprite
 * through resetIcemanPos on the first frame and updateIcemanPos after that.
 */
package com.melverio.game.cityjump.transAvator;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.ConstantsGame;
import com.melverio.game.cityjump.global.Sounds;
import com.melverio.game.cityjump.sprite.Ninja;
import com.melverio.game.cityjump.sprite.NinjaStatus;
import com.melverio.game.global.Constants;

public class TransWaterman implements TransAvatar {

	private Game _game;

	private Ninja _ninja;
	private float _x;
	private float _y;

	/**
	 * The edge limits keep half the slide width inside the borders.
	 */
	private float _mostLeft;
	private float _mostright;
	private int _transStep;
	private boolean _isFacingRight;

	/**
	 * Initial upward speeds: Y1 for the first jump from the start position, Y2 for full-width
	 * jumps between the edges.
	 */
	private float _transWatermanSpeedY1;
	private float _transWatermanSpeedY2;

	private long _startTransTime;
	/**
	 * A value of 0 means the current slide has not started yet.
	 */
	private long _startSlipTime;
	private boolean _initPos;

	private boolean _start;

	/**
	 * 0 while jumping and 1 while sliding; it selects the iceman sprite and its half-height
	 * offset.
	 */
	private int _bmpsIndex;

	private int _transStepRandomTimes;

	public TransWaterman(Game game, GLTextures textures, Ninja ninja) {
		_game = game;
		_ninja = ninja;

		_mostLeft = Constants.BORDER_WIDTH + Constants.TRANS_ICEMAN_SLIP_WIDTH
				/ 2.0f;
		_mostright = Constants.SCREEN_WIDTH - _mostLeft;

	}

	public void init(boolean isFacingRight, float x, float y) {
		_game.playSound(Sounds.Trans_waterman);

		_isFacingRight = isFacingRight;
		_ninja.setStatus(NinjaStatus.TransWaterman);
		_transStep = 0;
		_startSlipTime = 0;

		_start = true;

		// nextInt(1) always returns 0, so the count is 5: jumps at steps 0, 2 and 4, slides at
		// steps 1 and 3.
		_transStepRandomTimes = _game.getRandom().nextInt(1) * 2 + 5;
		_startTransTime = _game.getGameTime();

		_x = x;
		_y = y;
		_initPos = true;

		// initial vertical speed so the jump lands when the far side is reached
		if (isFacingRight) {
			// For example, a distance of 200 with G 0.002 and SPEED_X 0.5 gives 0.4. The height
			// then returns to its start after 2*0.4/0.002 = 400 ms, the same time that 200/0.5
			// takes horizontally.
			_transWatermanSpeedY1 = (_mostright - x)
					* ConstantsGame.TRANS_WATERMAN_G / ConstantsGame.TRANS_WATERMAN_SPEED_X / 2;
		} else {
			_transWatermanSpeedY1 = (x - _mostLeft)
					* ConstantsGame.TRANS_WATERMAN_G / ConstantsGame.TRANS_WATERMAN_SPEED_X / 2;
		}
		_transWatermanSpeedY2 = (_mostright - _mostLeft)
				* ConstantsGame.TRANS_WATERMAN_G / ConstantsGame.TRANS_WATERMAN_SPEED_X / 2;

	}

	public void calc() {
		if (_transStep == 0) {
			transWatermanPath(_transWatermanSpeedY1);
		} else if (_transStep < _transStepRandomTimes && _transStep % 2 == 0) {
			// _start is set on each landing, so the jump sound and the boss attack reset happen
			// once per jump after the first.
			if (_start) {
				_game.playSound(Sounds.Trans_waterman_jump);

				_start = false;
				_game.getNinja().resetBossAttackReady();
			}
			transWatermanPath(_transWatermanSpeedY2);
		} else if (_transStep < _transStepRandomTimes && _transStep % 2 == 1) {

			// The first frame of each slide plays the slip sound and stamps the slide start time.
			if (_startSlipTime == 0) {
				_game.playSound(Sounds.Trans_waterman_slip);
				_startSlipTime = _game.getGameTime();
			}
			calcTransWatermanPath2();
		} else {
			_ninja.endAvatar();
			return;
		}

		setXY();

		float ys = 0;

		if (_bmpsIndex == 0) {
			ys = Constants.TRANS_ICEMAN_JUMP_HEIGHT / 2.0f;
		} else {
			ys = Constants.TRANS_ICEMAN_SLIP_HEIGHT / 2.0f;
		}

		// The Y passed to the iceman sprite is screen-relative and lifted by half the current
		// sprite height.
		if (_initPos) {
			_game.getNinja().resetIcemanPos(_x,
					_y - _game.getYPosition() - ys, _bmpsIndex);
			_initPos = false;
		} else {
			_game.getNinja().updateIcemanPos(_x,
					_y - _game.getYPosition() - ys, _bmpsIndex);
		}
	}

	/**
	 * Horizontal motion is linear, and the height follows NINJA_INIT_POSITION + A t - G t²/2, with
	 * t measured from _startTransTime. Reaching the edge snaps x and the height, rearms _start and
	 * advances the step.
	 */
	private void transWatermanPath(float A) {
		float downSpeed = _game.getLastSpanTime() * ConstantsGame.TRANS_WATERMAN_CLIMB_SPEED;
		float spanX = _game.getLastSpanTime() * ConstantsGame.TRANS_WATERMAN_SPEED_X;

		float spanTime = _game.getGameTime() - _startTransTime;

		float absoluteY = Constants.NINJA_INIT_POSITION;

		if (_isFacingRight) {

			if (_x + spanX > _mostright) {
				_x = _mostright;
				absoluteY = Constants.NINJA_INIT_POSITION;
				_start = true;
				_transStep += 1;
			} else {
				_x += spanX;
				absoluteY = Constants.NINJA_INIT_POSITION + A * spanTime
						- ConstantsGame.TRANS_WATERMAN_G * spanTime * spanTime
						/ 2.0f;
				_bmpsIndex = 0;
			}

		} else {
			if (_x - spanX < _mostLeft) {
				_x = _mostLeft;
				absoluteY = Constants.NINJA_INIT_POSITION;
				_start = true;
				_transStep += 1;
			} else {
				_x -= spanX;
				absoluteY = Constants.NINJA_INIT_POSITION + A * spanTime
						- ConstantsGame.TRANS_WATERMAN_G * spanTime * spanTime
						/ 2.0f;

				_bmpsIndex = 0;
			}

		}
		// Adding downSpeed here, and then to the Y position, leaves the avatar at absoluteY on
		// screen after the scroll.
		_y = _game.getYPosition() + absoluteY + downSpeed;
		_game.addYPosition(downSpeed);

	}

	private void calcTransWatermanPath2() {
		float downSpeed = _game.getLastSpanTime() * ConstantsGame.TRANS_WATERMAN_SLIP_SPEED;

		float spanTime = _game.getGameTime() - _startSlipTime;
		// While sliding, the avatar is held at NINJA_INIT_POSITION on screen while the game
		// scrolls down.
		if (spanTime < ConstantsGame.TRANS_WATERMAN_SLIP_TIME) {
			_y = _game.getYPosition() + downSpeed
					+ Constants.NINJA_INIT_POSITION;
			_game.addYPosition(downSpeed);
			_bmpsIndex = 1;
		} else {
			_startSlipTime = 0;
			// Turns to face the other edge before the next jump, unless the next step is at or
			// past the end.
			if (_transStep + 1 < _transStepRandomTimes) {
				_isFacingRight = !_isFacingRight;
				_ninja.setIsFacingRight(_isFacingRight);
			}
			_transStep += 1;
			// Restarting the jump clock makes the next jump's parabola begin at t = 0.
			_startTransTime = _game.getGameTime();
		}
	}

	public void setXY() {
		_ninja.setX(_x);
		_ninja.setY(_y);
	}

}
