/*
 * Drives the fireman transformation of the ninja: a timed flight through four randomly chosen
 * points and then back to a screen edge. init picks the targets and resets the state. calc is then
 * called each frame and moves _transStep from 0 to 5, through the ready animation, three flights
 * and the return; it calls endAvatar once step 5 is reached. Positions are tracked relative to the
 * scrolling game Y position, and each frame the camera and the avatar move down by the same
 * amount, so the flight path stays fixed on screen. setXY copies the result onto the ninja.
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

public class TransFireman implements TransAvatar {

	private Game _game;
	private Ninja _ninja;
	private boolean _isFacingRight;

	private float _x;
	private float _y;
	private float _speed;
	/**
	 * Target points in screen-relative coordinates, filled by init. Areas 1 and 3 share one range,
	 * while areas 2 and 4 each have their own.
	 */
	private float _area1X, _area1Y, _area2X, _area2Y, _area3X, _area3Y,
			_area4X, _area4Y;

	/**
	 * Values 0 to 3 select the target area, 4 is the return to the edge, and 5 ends the
	 * transformation. Only transFiremanPath advances it.
	 */
	private int _transStep;
	/**
	 * Real milliseconds spent waiting at a target; more than 400 moves on to the next step.
	 */
	private float _transWaitTime;
	/**
	 * Set on each step change, so the fly sound plays once at the start of steps 1 to 3.
	 */
	private boolean _start;
	private float trans_fireman_most_left, trans_fireman_most_right;
	private float screen_center;
	private float ninja_init_y;
	private BitmapSeriesIdentical _bmpsFly;
	private BitmapSeriesIdentical _bmpsReady;
	private boolean _startFly;
	/**
	 * _bmpsReadyCount holds game time in 100 ms units at the last frame advance; _bmpsReadyFrame
	 * is the current ready animation frame.
	 */
	private int _bmpsReadyCount;
	private int _bmpsReadyFrame;

	public TransFireman(Game game, GLTextures textures, Ninja ninja) {
		_game = game;
		_ninja = ninja;

		_bmpsFly = new BitmapSeriesIdentical(textures,
				ConstantsAnimCity.TRANS_FIREMAN_IDS);

		_bmpsReady = new BitmapSeriesIdentical(textures,
				ConstantsAnimCity.TRANS_FIREMAN_RAEDY_IDS);

		trans_fireman_most_left = ConstantsGame.TRANS_FIREMAN_MOST_LEFT;
		trans_fireman_most_right = ConstantsGame.TRANS_FIREMAN_MOST_RIGHT;
		screen_center = Constants.SCREEN_CENTER;
		ninja_init_y = Constants.NINJA_INIT_POSITION;
	}

	public void calc() {
		switch (_transStep) {
		case 0:
			transFiremanPathReady();
			transFiremanPath(_area1X, _area1Y);
			break;
		case 1:
			transFiremanPathSelect(_area2X, _area2Y);
			break;
		case 2:
			transFiremanPathSelect(_area3X, _area3Y);
			break;
		case 3:
			transFiremanPathSelect(_area4X, _area4Y);
			break;
		case 4:
			if (_x < screen_center){
				transFiremanPath(trans_fireman_most_left, ninja_init_y);
			}
			else{
				transFiremanPath(trans_fireman_most_right, ninja_init_y);
			}
				

			// transFiremanPath may have just moved the step to 5, so this returns before the
			// scroll below.
			if (_transStep == 5) {
				_ninja.endAvatar();
				return;
			}
			break;
		default:
			break;
		}
		// Adding the same amount to _y and to the game Y position leaves _y minus the Y position
		// unchanged, so the avatar scrolls with the screen.
		float downSpeed = _game.getLastSpanTime() * ConstantsGame.TRANS_FIREMAN_CLIMB_SPEED;
		_y += downSpeed;
		_game.addYPosition(downSpeed);
		setXY();
	}

	private void transFiremanPathReady() {
		// Advances at most one ready frame per call, each time game time passes the next 100 ms
		// mark. After the last frame, the next advance switches to the fly animation instead.
		if (_bmpsReadyCount < (int) (_game.getGameTime() / 100L)) {
			_bmpsReadyCount += 1;
			if (_bmpsReadyFrame < ConstantsAnimCity.TRANS_FIREMAN_RAEDY_IDS.length) {
				_bmpsReadyFrame += 1;
			} else {
				_startFly = true;
			}
		}

		if (_startFly == false) {
			_bmpsReady.setFrame(_bmpsReadyFrame);
			_ninja.setCurbitmap(_bmpsReady);
		} else {
			// Fly frames change every 30 ms of game time.
			_bmpsFly.setFrame((int) (_game.getGameTime() / 30.0f));
			_ninja.setCurbitmap(_bmpsFly);
		}

	}

	private void transFiremanPath(float targetX, float targetY) {

		// The step length is multiplied by a random factor from 1 up to about 1.67 each frame, so
		// the flight speed varies.
		float maxSpandX = _game.getRealLastSpanTime() * _speed
				* (1 + _game.getRandom().nextFloat() / 1.5f);
		float absoluteY = _y - _game.getYPosition();
		float diffX = Math.abs(targetX - _x);
		float diffABY = Math.abs(targetY - absoluteY);
		float spandX;
		float spandY;
		// Within 1 unit of the target, the avatar snaps onto it.
		if (((float) Math.sqrt(diffX * diffX + diffABY * diffABY)) < 1) {
			_x = targetX;
			absoluteY = targetY;
			spandX = 0;
			spandY = 0;
		} else {

			// Both differences are kept above zero so the division that computes spandY never
			// divides by zero.
			if (diffX < 0.001f) {
				diffX = 0.001f;
			}
			if (diffABY < 0.001f) {
				diffABY = 0.001f;
			}
			// Splits the step along the straight line to the target. For example, with diffX 30,
			// diffABY 40 and maxSpandX 10, the distance is 50, so spandX is 6 and spandY is 8.
			spandX = diffX * maxSpandX
					/ (float) Math.sqrt(diffX * diffX + diffABY * diffABY);
			spandY = spandX / diffX * diffABY;
		}

		float spanTime = _game.getRealLastSpanTime();

		// Each direction branch snaps to the target if the step would pass it on either axis.
		if (_x < targetX && absoluteY < targetY) {
			if (_x + spandX > targetX || absoluteY + spandY > targetY) {
				_x = targetX;
				absoluteY = targetY;
			} else {
				_x += spandX;
				absoluteY += spandY;

			}
		} else if (_x < targetX && absoluteY > targetY) {
			if (_x + spandX > targetX || absoluteY - spandY < targetY) {
				_x = targetX;
				absoluteY = targetY;
			} else {
				_x += spandX;
				absoluteY -= spandY;
			}

		} else if (_x > targetX && absoluteY < targetY) {
			if (_x - spandX < targetX || absoluteY + spandY > targetY) {
				_x = targetX;
				absoluteY = targetY;
			} else {
				_x -= spandX;
				absoluteY += spandY;
			}

		} else if (_x > targetX && absoluteY > targetY) {
			if (_x - spandX < targetX || absoluteY - spandY < targetY) {
				_x = targetX;
				absoluteY = targetY;
			} else {
				_x -= spandX;
				absoluteY -= spandY;
			}
		} else {
			// Runs whenever x or the relative y already equals its target, including right after a
			// snap. Here the avatar waits, and after 400 ms the step advances, the fly sound is
			// rearmed and the ninja's boss attack ready state is reset.
			if (_transStep < 5) {
				_transWaitTime += spanTime;
				if (_transWaitTime > 400.0f) {
					_transStep += 1;
					_start = true;
					_game.getNinja().resetBossAttackReady();
					_transWaitTime = 0;
				}
			}
		}
		// Converts the relative y back to world coordinates.
		_y = _game.getYPosition() + absoluteY;
	}

	private void transFiremanPathSelect(float area2x, float area2y) {
		if (_start) {
			_game.playSound(Sounds.Trans_fireman_fly);
			_start = false;
		}
		_bmpsFly.setFrame((int) (_game.getGameTime() / 30.0f));
		_ninja.setCurbitmap(_bmpsFly);
		transFiremanPath(area2x, area2y);
	}

	public void init(boolean isFacingRight, float x, float y) {

		_isFacingRight = isFacingRight;
		// keeps the first target area below the boss when it is on screen
		float bossHead = 0.0f;
		// With the boss on screen, the speed is fixed at 0.154. The minimum Y of areas 1 and 3
		// rises by bossHead while their maximum stays the same, so those Y ranges must exceed
		// bossHead for nextInt to get a positive bound.
		if (_game.getEnemyFactory().isBossBodyAppear()) {
			_speed = 0.154f;
			bossHead = 33.333336f;
		} else {
			_speed = ConstantsGame.TRANS_FIREMAN_SPEED_X;
		}

		_x = x;
		_y = y;
		_game.playSound(Sounds.Trans_fireman);
		_ninja.setStatus(NinjaStatus.TransFireman);

		_transStep = 0;

		// Starts the ready frame clock at the current 100 ms mark, so the first frame is held
		// until the next mark.
		_bmpsReadyCount = (int) (_game.getGameTime() / 100L);
		_bmpsReadyFrame = 0;

		_start = true;
		_startFly = false;

		// Faces the avatar toward the screen center.
		if (_x < screen_center) {
			_isFacingRight = true;
			_ninja.setIsFacingRight(_isFacingRight);
		} else {
			_isFacingRight = false;
			_ninja.setIsFacingRight(_isFacingRight);
		}
		_transWaitTime = 0;

		// nextInt needs a positive bound, so each X2 must exceed its X1 by at least 1. Targets
		// fall in [X1, X2).
		_area1X = Constants.TRANS_FIREMAN_AREA1_X1
				+ _game.getRandom()
						.nextInt(
								(int) (Constants.TRANS_FIREMAN_AREA1_X2 - Constants.TRANS_FIREMAN_AREA1_X1));

		_area1Y = Constants.TRANS_FIREMAN_AREA1_Y1
				+ bossHead
				+ _game.getRandom()
						.nextInt(
								(int) (Constants.TRANS_FIREMAN_AREA1_Y2
										- Constants.TRANS_FIREMAN_AREA1_Y1 - bossHead));

		_area3X = Constants.TRANS_FIREMAN_AREA1_X1
				+ _game.getRandom()
						.nextInt(
								(int) (Constants.TRANS_FIREMAN_AREA1_X2 - Constants.TRANS_FIREMAN_AREA1_X1));
		_area3Y = Constants.TRANS_FIREMAN_AREA1_Y1
				+ bossHead
				+ _game.getRandom()
						.nextInt(
								(int) (Constants.TRANS_FIREMAN_AREA1_Y2
										- Constants.TRANS_FIREMAN_AREA1_Y1 - bossHead));
		_area2X = Constants.TRANS_FIREMAN_AREA2_X1
				+ _game.getRandom()
						.nextInt(
								(int) (Constants.TRANS_FIREMAN_AREA2_X2 - Constants.TRANS_FIREMAN_AREA2_X1));
		_area2Y = Constants.TRANS_FIREMAN_AREA2_Y1
				+ _game.getRandom()
						.nextInt(
								(int) (Constants.TRANS_FIREMAN_AREA2_Y2 - Constants.TRANS_FIREMAN_AREA2_Y1));
		_area4X = Constants.TRANS_FIREMAN_AREA4_X1
				+ _game.getRandom()
						.nextInt(
								(int) (Constants.TRANS_FIREMAN_AREA4_X2 - Constants.TRANS_FIREMAN_AREA4_X1));
		_area4Y = Constants.TRANS_FIREMAN_AREA4_Y1
				+ _game.getRandom()
						.nextInt(
								(int) (Constants.TRANS_FIREMAN_AREA4_Y2 - Constants.TRANS_FIREMAN_AREA4_Y1));
		// Mirrors some targets across the screen width depending on the start side. For example,
		// with a width of 480, an area1X of 100 becomes 380.
		if (_x < screen_center) {
			_area1X = Constants.SCREEN_WIDTH - _area1X;
			_area4X = Constants.SCREEN_WIDTH - _area4X;
		} else {
			_area3X = Constants.SCREEN_WIDTH - _area3X;
		}
	}

	public void setXY() {
		_ninja.setX(_x);
		_ninja.setY(_y);
	}

}
