/*
 * Runs a boss head that waits until the game's vertical position reaches a start height, pauses
 * 2.5 s, then loops: it appears at a random spot, drops a tank or fires a shrinking laser (now and
 * then it breaks down and sinks instead), and disappears. It leaves after 10 s or on game over.
 * calc advances the state and mode from the frame's span time, and draw renders the current mode
 * plus the boss tanks from the game's shared tank layer. getRect and getLaserRect give hit boxes
 * in world coordinates by adding the game's Y position. underAttack lowers life; at zero,
 * breakBody starts a fade-in, fade-out broken sequence with an explosion that ends in the enemy
 * factory's next boss step. init must run before each round.
 */
package com.melverio.game.cityjump.sprite.city;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.ConstantsAnimCommon;
import com.melverio.game.cityjump.global.ConstantsGame;
import com.melverio.game.cityjump.global.Sounds;
import com.melverio.game.cityjump.sprite.NinjaStatus;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesIdentical;
import com.melverio.game.opengl.basic.Sprite;

import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * Implements ExplodePos so the explosion started in draw can take this head as its anchor;
 * getDeltaX and getDeltaY both return zero.
 */
public class BossHead implements Sprite, ExplodePos {
	/**
	 * calc moves through these in order: wait, then attack, then escape.
	 */
	private final static int state_wait = 0;
	private final static int state_attack = 1;
	private final static int state_escape = 2;

	/**
	 * One action in calcAttack runs appear, then the selected tank or laser mode (or down), then
	 * disappear, and rests in none until waitTime starts the next one.
	 */
	private final static int mode_down = 0;
	private final static int mode_laser = 1;
	private final static int mode_tank = 2;
	private final static int mode_appear = 3;
	private final static int mode_disappear = 4;
	private final static int mode_none = 5;

	/**
	 * Screen-space centre of the head; rects add the game's Y position to get world y.
	 */
	private float _x;
	private float _y;

	private float _headHeight;
	private float _headWidth;

	private float _laserheight;
	private float _laserWidth;
	private float _laserScale;
	private float _deltaLaserScale;
	private boolean _startlaser;

	private Game _game;
	private ExplodeFire _explodeFire;

	private ArrayList<Sprite> _tankList;

	private Bitmap _bmpHead;

	private Bitmap _bmpHeadLight;

	private Bitmap _bmpLaser;
	private BitmapSeriesIdentical _bmpsGatherPower;

	private BitmapSeriesIdentical _bmpsJetFire;
	/**
	 * Jet nozzle offsets from the head centre, already corrected so drawJetFire can centre the
	 * scaled sprite on them.
	 */
	private float _fireScale;
	private float _fireFixX1;
	private float _fireFixX2;
	private float _fireFixY;

	private BitmapSeriesIdentical _bmpsAppear;
	private BitmapSeriesIdentical _bmpsDisapear;
	/**
	 * Shake magnitude for the breakdown; counts down from 30 while the offsets below jitter the
	 * drawing.
	 */
	private float _downSpeed;
	private int _downTotal;
	private int _downFixX;
	private int _downFixY;

	/**
	 * Chosen by attack, but applied only once the appear animation has finished.
	 */
	private int _selectMode;
	private boolean _soundLanser;
	private boolean _soundBlink;

	private float _laserFixY;

	private float _tankFixY;

	private boolean _underAttack;
	private float _underAttackTimeCount;
	private boolean _redLight;

	private float _limitLeft;
	private float _limitRight;

	private float _limitBottom;
	private float _limitTop;

	private int _life;

	private boolean _tankComplete;
	private float _timeCount;
	/**
	 * Game time in ANIM_FRAME_MS units; the animations advance one frame each time this falls
	 * behind the clock.
	 */
	private int _appearCount;
	private int _appearFrame;
	/**
	 * True from waitTime's trigger until the disappear animation ends; while true, escape is held
	 * off.
	 */
	private boolean _inAction;

	private int _mode;
	private int _state;
	private float _stateStart;

	private Random _random;

	private float _lastSpanTime;

	private boolean _start;

	private float _startY;
	private float _screenHeight;
	private boolean _broken;
	private boolean _brokenLightFinish;
	private float _laserLightWidth;
	private float _laserLightHeight;

	private boolean _addTank;
	private Bitmap _bmpHeadBase;
	private float _headBaseFixY;
	private float _brokenAlpha;
	private float _brokenDeltaAlpha;
	/**
	 * Cleared by a non-fatal hit and set again only by init or setAttackReady.
	 */
	private boolean _attackReady;
	private float _attackGetReadyCount;
	private float _waittimeCount;
	// the breakdown fall may happen only once per round
	private boolean _guzhang_limit;
	private float _redLightStartTime;
	private float _redLightFrameTime;
	/**
	 * Counts init calls; breakBody uses it to pick the score award.
	 */
	private int _taskRounds;
	private boolean _hasJump;
	private int _jumpNum;
	/**
	 * Counted in draw calls, not time.
	 */
	private int _bangDelayFrame;
	private boolean _startBang;
	private boolean _appear;
	private int _jumpTaskIndex;
	private int _killTaskIndex;
	private boolean _openKill;
	private boolean _openJump;

	public BossHead(GLTextures textures, Game game) {
		_game = game;

		_explodeFire = _game.getExplodeFire();
		_bmpHead = game.getBmpStore().load(textures, 107);
		_bmpHeadBase = game.getBmpStore().load(textures, 108);

		_bmpsGatherPower = new BitmapSeriesIdentical(textures,
				ConstantsAnimCommon.BOSS_HEAD_GATHERPOWER);

		_bmpsAppear = new BitmapSeriesIdentical(textures,
				ConstantsAnimCommon.BOSS_HEAD_APPEAR);
		_bmpsDisapear = new BitmapSeriesIdentical(textures,
				ConstantsAnimCommon.BOSS_HEAD_DISAPPEAR);

		_bmpLaser = game.getBmpStore().load(textures, 114);

		_bmpHeadLight = game.getBmpStore().load(textures, 109);

		_bmpsJetFire = new BitmapSeriesIdentical(textures,
				ConstantsAnimCommon.BOSS_BODY_JET_FIRE);

		_fireScale = 0.4f;
		// Nozzle x is the head edge moved by a fraction of the scaled fire width, then shifted by
		// half the scaled width to get a centre.
		_fireFixX1 = -_bmpHead.getWidth() / 2
				- 0.33913043f * _bmpsJetFire.getWidth() * _fireScale
				+ _bmpsJetFire.getWidth() / 2 * _fireScale;
		_fireFixX2 = _bmpHead.getWidth() / 2 - 0.70434785f * _bmpsJetFire.getWidth()
				* _fireScale + _bmpsJetFire.getWidth() / 2 * _fireScale;
		_fireFixY = -_bmpHead.getHeight() / 2 + 0.50f * _bmpsJetFire.getHeight()
				* _fireScale + _bmpsJetFire.getHeight() / 2 * _fireScale;

		_headHeight = _bmpHead.getHeight();
		_headWidth = _bmpHead.getWidth();

		_tankList = _game.getLayerBossTank();

		// Drop height below the head centre, so the tank texture's half height clears the head's
		// lower edge.
		_tankFixY = 0.9569378f * _bmpHead.getHeight() / 2
				- textures.getGLTexture(369).height / 2;

		// Spawn range keeps the head inside the borders; right mirrors left, so for a width of 480
		// with left 100, right is 380.
		_limitLeft = Constants.BORDER_WIDTH + 0.311284046f
				* _bmpHead.getWidth();
		_limitRight = Constants.SCREEN_WIDTH - _limitLeft;

		_limitBottom = 0.5625f * Constants.SCREEN_HEIGHT;

		_limitTop = Constants.SCREEN_HEIGHT - 0.2870813397f
				* _bmpHead.getHeight();

		// On short screens the top limit can fall below the bottom one; the swap keeps waitTime's
		// random range non-negative.
		if (_limitBottom > _limitTop) {
			float temp = _limitBottom;
			_limitBottom = _limitTop;
			_limitTop = temp;
		}

		_laserFixY = 0.1734694f * _bmpsGatherPower.getHeight();

		_life = ConstantsGame.BOSS_HEAD_LIFE;
		_screenHeight = Constants.SCREEN_HEIGHT;

		_random = _game.getRandom();

		_deltaLaserScale = 0.1f;

		_laserLightWidth = _bmpsGatherPower.getWidth();
		_laserLightHeight = _bmpsGatherPower.getHeight();
		_laserWidth = _bmpLaser.getWidth();
		_laserheight = _bmpLaser.getHeight();
		_downSpeed = 0.25f;

		_brokenAlpha = 0.0f;
		_redLightFrameTime = 500;
		_brokenDeltaAlpha = 0.01f;
		// How far the taller base sprite extends below the head; draw shifts the base down by this
		// amount.
		_headBaseFixY = _bmpHeadBase.getHeight() - _headHeight;
		_bangDelayFrame = 0;
		_startBang = false;

		_openKill = false;
		_openJump = false;
	}

	public void init(float y) {
		_taskRounds++;
		_appear = false;
		_startY = y;
		_start = true;
		_attackReady = true;

		// Parked off screen until waitTime picks a real position.
		_x = -_headWidth;
		_y = Constants.SCREEN_HEIGHT;
		_stateStart = _game.getGameTime();
		_inAction = false;
		_timeCount = 0;
		_waittimeCount = 0;
		_underAttack = false;
		_state = state_wait;
		_appearFrame = 0;
		_underAttackTimeCount = 0;

		// Allows at most one breakdown per round.
		_guzhang_limit = true;
	}

	/**
	 * Uses the real span while the game is sped up and the normal span otherwise; every timer here
	 * reads _lastSpanTime.
	 */
	private void getLastSpanTime() {
		if (_game.isSpeedUp()) {
			_lastSpanTime = _game.getRealLastSpanTime();
		} else
			_lastSpanTime = _game.getLastSpanTime();
	}

	@Override
	public void calc() {
		// Nothing updates until the game reaches the round's start height; dispear clears the
		// flag, so a finished round stays idle until the next init.
		if (!_appear) {
			if (_game.getYPosition() < _startY)
				return;
			_appear = true;
		}

		getLastSpanTime();

		// Tanks keep updating in every branch, including the broken sequence.
		for (int i = 0; i < _tankList.size(); i++) {
			_tankList.get(i).calc();
		}

		if (_broken) {

			if (!_brokenLightFinish) {
				// At 0.01 per frame the fade-in takes about 100 frames. The return skips the state
				// machine until the fade-in is done.
				_brokenAlpha += _brokenDeltaAlpha;
				if (_brokenAlpha > 1.0f) {
					_brokenAlpha = 1.0f;
					_brokenLightFinish = true;
				}
				return;
			} else {
				_brokenAlpha -= _brokenDeltaAlpha;

				// Once fully faded out, dispear ends the round and, because _broken is set,
				// advances the boss sequence.
				if (_brokenAlpha < 0.0f)
				{
					_brokenAlpha = 0.0f;
					dispear();
				}
			}

		} else {

			if (_underAttack)
				underAttackLastTime();
			switch (_state) {
			case state_wait:
				// Fixed 2500 ms pause before the first action.
				if (_game.getGameTime() - _stateStart > 2500) {
					_state = state_attack;
					_stateStart = _game.getGameTime();
				}
				break;
			case state_attack:
				// attack may set _inAction in this same call, so the appear mode starts at once.
				attack();
				if (_inAction)
					calcAttack();
				else if (_game.getGameTime() - _stateStart > 10000
						|| _game.isGameOver())
					_state = state_escape;
				break;
			case state_escape:
				dispear();
				break;
			}
		}
	}

	/**
	 * Clearing both flags hides the head and makes calc wait on the start height again.
	 */
	private void dispear() {
		_start = false;
		_appear = false;
		if (_broken)
			_game.getEnemyFactory().BossNextStep();

	}

	private void attack() {
		if (!_inAction) {
			if (waitTime(_waittimeCount)) {
				// nextInt(100) below 65 gives a 65% chance of a tank round and 35% of a laser
				// round.
				if (_random.nextInt(100) < 65) {
					_selectMode = mode_tank;
				} else {
					_selectMode = mode_laser;
					_soundLanser = true;
					// The gather-power animation must play before the beam starts.
					_startlaser = false;
				}
			}
		}
	}

	private void calcAttack() {
		switch (_mode) {
		case mode_down:
			// shake in place first, then sink down with a blinking red light
			if (_downTotal > 0) {
				// Offsets fall in roughly (-_downTotal, _downTotal); nextInt needs a positive
				// bound, which the enclosing check ensures. _downTotal drops by 0 to 2 per frame,
				// so shaking lasts at least 15 frames.
				_downFixX = (int) ((_random.nextFloat() - 0.5) * _random
						.nextInt(_downTotal) * 2);
				_downFixY = (int) ((_random.nextFloat() - 0.5) * _random
						.nextInt(_downTotal) * 2);
				_downTotal -= _random.nextInt(3);
				if (_downTotal <= 0) {
					_downFixY = 0;
					_downFixX = 0;
				}
				countRedLight();
			} else if (_y < 0.125f * _screenHeight) {
				_mode = mode_disappear;
				_appearCount = (int) (_game.getGameTime() / Constants.ANIM_FRAME_MS);
				_appearFrame = 0;
			} else {
				countRedLight();
				_y -= _downSpeed * _lastSpanTime;
			}

			break;
		case mode_laser:
			if (_soundLanser) {
				_soundLanser = false;
				_game.playSound(Sounds.Head_lanser);
			}
			if (_startlaser) {
				// The beam narrows by 0.1 per frame, from 1.0 to zero in about 10 frames.
				_laserScale -= _deltaLaserScale;

				// Counts at most one jump per laser; the first counted jump since openJumpAchiv
				// completes the achievement.
				if (_game.getNinja().getStatus() == NinjaStatus.Jump
						&& !_hasJump) {
					_hasJump = true;
					_jumpNum++;
					if (_jumpNum == 1) {
						completeJumpAchiv();
					}
				}

				if (_laserScale <= 0.0f) {
					_hasJump = false;
					_laserScale = 0.0f;
					_mode = mode_disappear;
					_startlaser = false;
					_appearCount = (int) (_game.getGameTime() / Constants.ANIM_FRAME_MS);
					_appearFrame = 0;
				}
			} else {
				if (_appearCount < (int) (_game.getGameTime() / Constants.ANIM_FRAME_MS)) {
					_appearCount++;
					_appearFrame++;
				}
				// Holds the last gather frame and switches on the beam at full width.
				if (_appearFrame >= ConstantsAnimCommon.BOSS_HEAD_GATHERPOWER.length) {
					_appearFrame = ConstantsAnimCommon.BOSS_HEAD_GATHERPOWER.length - 1;
					_startlaser = true;
					_laserScale = 1.0f;
				}
				_bmpsGatherPower.setFrame(_appearFrame);
			}

			break;
		case mode_tank:
			// Drops exactly one tank per tank action; appear clears _addTank for the next one.
			if (!_addTank) {
				_addTank = true;
				_game.playSound(Sounds.Head_airdrop);
				addTank(_x, _y - _tankFixY);
			}

			// Waits for tankComplete, which is called from outside this class.
			if (_tankComplete) {
				_mode = mode_disappear;
				_appearCount = (int) (_game.getGameTime() / Constants.ANIM_FRAME_MS);
			}

			break;
		case mode_appear:
			if (_appearCount < (int) (_game.getGameTime() / Constants.ANIM_FRAME_MS)) {
				_appearCount++;
				_appearFrame++;
			}
			if (_appearFrame >= ConstantsAnimCommon.BOSS_HEAD_APPEAR.length) {
				_appearFrame = ConstantsAnimCommon.BOSS_HEAD_APPEAR.length - 1;

				// 10% chance of a breakdown, blocked after the first one in the round.
				if (_random.nextInt(100) < 10 && _guzhang_limit) {
					_mode = mode_down;
					_guzhang_limit = false;
					_game.playSound(Sounds.Head_down);
					_downTotal = 30;
					_redLightStartTime = _game.getGameTime();
				} else {
					// Otherwise starts the chosen mode with fresh frame and tank flags.
					_mode = _selectMode;
					_appearCount = (int) (_game.getGameTime() / Constants.ANIM_FRAME_MS);
					_appearFrame = 0;
					_tankComplete = false;
					_addTank = false;
				}
			}
			_bmpsAppear.setFrame(_appearFrame);

			break;
		case mode_disappear:
			if (_soundBlink) {
				_soundBlink = false;
			}
			if (_appearCount < (int) (_game.getGameTime() / Constants.ANIM_FRAME_MS)) {
				_appearCount++;
				_appearFrame++;
			}
			// Finishing returns to mode_none with _inAction false, so attack's waitTime resumes
			// counting.
			if (_appearFrame >= ConstantsAnimCommon.BOSS_HEAD_APPEAR.length) {
				_appearFrame = ConstantsAnimCommon.BOSS_HEAD_APPEAR.length - 1;
				_inAction = false;
				_mode = mode_none;
			}
			_bmpsDisapear.setFrame(_appearFrame);
			break;
		}

	}

	/**
	 * Toggles the red light every _redLightFrameTime (500 ms).
	 */
	private void countRedLight() {
		if (_game.getGameTime() - _redLightStartTime > _redLightFrameTime) {
			_redLightStartTime = _game.getGameTime();
			_redLight = !_redLight;
		}
	}

	public void tankComplete() {
		_tankComplete = true;
	}

	/**
	 * Adds span time until the threshold passes, then sets the next wait to 300–600 ms and places
	 * the head uniformly inside the limits. For example, left 100, right 380 and nextFloat 0.5
	 * give x = 240. Then it starts the appear animation.
	 */
	private boolean waitTime(float time) {
		_timeCount += _lastSpanTime;

		if (_timeCount > time) {
			_timeCount = 0;
			_waittimeCount = 300 + _random.nextFloat() * 300;
			_inAction = true;
			_mode = mode_appear;
			_soundBlink = true;

			_x = _limitLeft + _random.nextFloat()
					* (_limitRight - _limitLeft);
			_y = _limitBottom + _random.nextFloat()
					* (_limitTop - _limitBottom);

			_appearCount = (int) (_game.getGameTime() / Constants.ANIM_FRAME_MS);
			_appearFrame = 0;
			return true;
		}
		return false;

	}

	private void addTank(float x, float y) {
		// Converts the screen y to world y by adding the game's Y position; the factory call takes
		// y before x.
		_game.addEnemy(_game.getCacheF().getBMammal(_game.getYPosition() + y, x));
	}

	public void addGetReadyTime(float reAddTime) {
		// Only accumulates the value.
		_attackGetReadyCount += reAddTime;
	}

	private void drawJetFire(GL10 gl, float fixx, float fixy) {
		// Steps the fire animation one frame per 30 ms of game time; both nozzles share the frame.
		_bmpsJetFire.setFrame((int) (_game.getGameTime() / 30));

		gl.glPushMatrix();
		gl.glTranslatef(_x + _fireFixX1 + fixx, _y + _fireFixY + fixy, 0);
		gl.glScalef(_fireScale, _fireScale, 1.0f);
		gl.glTranslatef(-_bmpsJetFire.getWidth() / 2, -_bmpsJetFire.getHeight()
				/ 2, 0);

		_bmpsJetFire.draw(gl);
		gl.glPopMatrix();

		gl.glPushMatrix();
		gl.glTranslatef(_x + _fireFixX2 + fixx, _y + _fireFixY + fixy, 0);
		gl.glScalef(_fireScale, _fireScale, 1.0f);
		gl.glTranslatef(-_bmpsJetFire.getWidth() / 2, -_bmpsJetFire.getHeight()
				/ 2, 0);

		_bmpsJetFire.draw(gl);
		gl.glPopMatrix();
	}

	private void drawBrokenJetFire(GL10 gl, float alpha) {
		_bmpsJetFire.setFrame((int) (_game.getGameTime() / 30));

		gl.glPushMatrix();
		// Scales every colour channel by alpha, so the fire dims together with its transparency;
		// colour is reset after each nozzle.
		gl.glColor4f(alpha, alpha, alpha, alpha);
		gl.glTranslatef(_x + _fireFixX1, _y + _fireFixY, 0);
		gl.glScalef(_fireScale, _fireScale, 1.0f);
		gl.glTranslatef(-_bmpsJetFire.getWidth() / 2, -_bmpsJetFire.getHeight()
				/ 2, 0);
		_bmpsJetFire.draw(gl);
		gl.glPopMatrix();

		gl.glColor4f(1, 1, 1, 1);

		gl.glPushMatrix();
		gl.glColor4f(alpha, alpha, alpha, alpha);
		gl.glTranslatef(_x + _fireFixX2, _y + _fireFixY, 0);
		gl.glScalef(_fireScale, _fireScale, 1.0f);
		gl.glTranslatef(-_bmpsJetFire.getWidth() / 2, -_bmpsJetFire.getHeight()
				/ 2, 0);
		_bmpsJetFire.draw(gl);
		gl.glColor4f(1, 1, 1, 1);
		gl.glPopMatrix();
	}

	@Override
	public void draw(GL10 gl) {
		if (!_appear) {
			return;
		} else {
			if (_broken) {
				// The explosion starts 15 draw calls after the break and covers the head's
				// rectangle.
				if (!_startBang) {
					_bangDelayFrame++;
					if (_bangDelayFrame == 15) {
						_startBang = true;
						_explodeFire.init(ConstantsAnimCommon.EXPLODE_FIRE, 10,
								_x - _bmpHead.getWidth() / 2, _x
										+ _bmpHead.getWidth() / 2, _y
										- _bmpHead.getHeight() / 2, _y
										+ _bmpHead.getHeight() / 2, this);
					}
				}
				drawTank(gl);
				// During the fade-in only the alpha changes; in the fade-out all channels scale by
				// _brokenAlpha, and the explosion fades with it.
				if (!_brokenLightFinish) {
					gl.glPushMatrix();
					gl.glColor4f(1, 1, 1, _brokenAlpha);
					gl.glTranslatef(_x - _bmpHead.getWidth() / 2, _y
							- _bmpHead.getHeight() / 2, 0);
					_bmpHead.draw(gl);
					gl.glColor4f(1, 1, 1, 1);
					gl.glPopMatrix();

					drawJetFire(gl, 0, 0);

					if (_startBang) {
						_explodeFire.draw(gl);
					}
				} else {
					gl.glPushMatrix();
					gl.glColor4f(_brokenAlpha, _brokenAlpha, _brokenAlpha,
							_brokenAlpha);
					gl.glTranslatef(_x - _bmpHead.getWidth() / 2, _y
							- _bmpHead.getHeight() / 2, 0);
					_bmpHead.draw(gl);
					gl.glColor4f(1, 1, 1, 1);
					gl.glPopMatrix();

					drawBrokenJetFire(gl, _brokenAlpha);

					if (_startBang) {
						_explodeFire.updateAlpha(_brokenAlpha);
						_explodeFire.draw(gl);
					}
				}

			} else {
				switch (_mode) {
				case mode_down:
					gl.glPushMatrix();
					// Hit tint: green and blue are (1000 − count)/1000, so right after a hit
					// (count 1000) the head is pure red and returns to white over 1000 ms.
					gl.glColor4f(1, (1000.0f - _underAttackTimeCount) / 1000,
							(1000.0f - _underAttackTimeCount) / 1000, 1);
					// Subtracting the shake offsets jitters the head, its base, its fire and its
					// light together.
					gl.glTranslatef(_x - _headWidth / 2 - _downFixX, _y
							- _headHeight / 2 - _downFixY, 0);

					_bmpHead.draw(gl);

					gl.glTranslatef(0, -_headBaseFixY, 0);
					_bmpHeadBase.draw(gl);

					gl.glColor4f(1, 1, 1, 1);
					gl.glPopMatrix();

					drawJetFire(gl, -_downFixX, -_downFixY);

					drawTank(gl);
					if (_redLight) {
						gl.glPushMatrix();
						gl.glColor4f(
								1,
								(1000.0f - _underAttackTimeCount) / 1000,
								(1000.0f - _underAttackTimeCount) / 1000,
								1);
						gl.glTranslatef(_x - _headWidth / 2 - _downFixX, _y
								- _headHeight / 2 - _downFixY, 0);
						_bmpHeadLight.draw(gl);
						gl.glColor4f(1, 1, 1, 1);
						gl.glPopMatrix();
					}
					break;
				case mode_laser:
					gl.glPushMatrix();
					gl.glColor4f(1, (1000.0f - _underAttackTimeCount) / 1000,
							(1000.0f - _underAttackTimeCount) / 1000, 1);
					gl.glTranslatef(_x - _headWidth / 2, _y - _headHeight / 2
							- _headBaseFixY, 0);
					_bmpHeadBase.draw(gl);
					gl.glColor4f(1, 1, 1, 1);
					gl.glPopMatrix();

					drawTank(gl);

					gl.glPushMatrix();
					gl.glColor4f(1, (1000.0f - _underAttackTimeCount) / 1000,
							(1000.0f - _underAttackTimeCount) / 1000, 1);
					gl.glTranslatef(_x - _headWidth / 2, _y - _headHeight / 2,
							0);
					_bmpHead.draw(gl);
					gl.glColor4f(1, 1, 1, 1);
					gl.glPopMatrix();

					drawJetFire(gl, 0, 0);

					// The beam scales only horizontally with _laserScale; the glow shrinks in both
					// axes and slides toward the head as it does.
					if (_startlaser) {
						gl.glPushMatrix();
						gl.glTranslatef(_x, _y - _headHeight / 2 + 0.043062203f
								* _headHeight - _laserheight / 2, 0);
						gl.glScalef(_laserScale, 1.0f, 0);
						gl.glTranslatef(-_laserWidth / 2, -_laserheight / 2, 0);
						_bmpLaser.draw(gl);
						gl.glPopMatrix();

						gl.glPushMatrix();
						gl.glTranslatef(_x, _y - _headHeight / 2 - _laserFixY
								* _laserScale, 0);
						gl.glScalef(_laserScale, _laserScale, 0);
						gl.glTranslatef(-_laserLightWidth / 2, -_laserLightHeight
								/ 2, 0);
						_bmpsGatherPower.draw(gl);
						gl.glPopMatrix();

					} else {
						// While gathering power, the glow is drawn unscaled below the head.
						gl.glPushMatrix();
						gl.glTranslatef(_x - _laserLightWidth / 2, _y - _headHeight
								/ 2 - _laserFixY - _laserLightHeight / 2, 0);
						_bmpsGatherPower.draw(gl);
						gl.glPopMatrix();
					}

					break;
				case mode_tank:
					gl.glPushMatrix();
					gl.glColor4f(1, (1000.0f - _underAttackTimeCount) / 1000,
							(1000.0f - _underAttackTimeCount) / 1000, 1);
					gl.glTranslatef(_x - _headWidth / 2, _y - _headHeight / 2
							- _headBaseFixY, 0);
					_bmpHeadBase.draw(gl);
					gl.glColor4f(1, 1, 1, 1);
					gl.glPopMatrix();

					drawTank(gl);

					gl.glPushMatrix();
					gl.glColor4f(1, (1000.0f - _underAttackTimeCount) / 1000,
							(1000.0f - _underAttackTimeCount) / 1000, 1);
					gl.glTranslatef(_x - _headWidth / 2, _y - _headHeight / 2, 0);
					_bmpHead.draw(gl);
					gl.glColor4f(1, 1, 1, 1);
					gl.glPopMatrix();

					drawJetFire(gl, 0, 0);

					break;
				case mode_appear:
					gl.glPushMatrix();
					gl.glTranslatef(_x - _headWidth / 2, _y - _headHeight / 2, 0);
					_bmpsAppear.draw(gl);
					gl.glPopMatrix();

					drawTank(gl);
					break;
				case mode_disappear:
					gl.glPushMatrix();
					gl.glTranslatef(_x - _headWidth / 2, _y - _headHeight / 2, 0);
					_bmpsDisapear.draw(gl);
					gl.glPopMatrix();

					drawTank(gl);
					break;
				case mode_none:
					drawTank(gl);
					break;
				}
			}
		}
	}

	private void drawTank(GL10 gl) {
		// Wraps the tank draws in one push/pop so they cannot leave the matrix changed.
		gl.glPushMatrix();
		for (int i = 0; i < _tankList.size(); i++) {
			_tankList.get(i).draw(gl);
		}
		gl.glPopMatrix();
	}

	@Override
	public void getRect(RectF rect) {
		// no hit box while the head is appearing, vanishing or hidden
		if (_mode == mode_appear || _mode == mode_disappear || _mode == mode_none) {
			rect.bottom = -5;
			rect.top = -5;
			rect.right = -5;
			rect.left = -5;
		}

		else {
			// The box spans 95/257 of the head width on each side of centre, narrower than the
			// full sprite, with top and bottom in world y.
			rect.left = _x - _headWidth * 95 / 257;
			rect.right = _x + _headWidth * 95 / 257;
			rect.top = _y + _headHeight / 2 + _game.getYPosition();
			rect.bottom = _y - _headHeight / 2 + _game.getYPosition();
		}
	}

	public void underAttack(int reduceLife) {

		// Hits are ignored once broken. A non-fatal hit starts a 1000 ms tint, counted down by
		// underAttackLastTime.
		if (!_broken) {
			_game.playSound(Sounds.Boss_underAttack);
			_life -= reduceLife;
			if (_life <= 0) {
				completeKillAchiv();
				breakBody();
			} else {
				_underAttack = true;
				_underAttackTimeCount = 1000;

				_attackReady = false;
			}
		}

	}

	private void underAttackLastTime() {
		_underAttackTimeCount -= _lastSpanTime;
		if (_underAttackTimeCount < 0) {
			_underAttackTimeCount = 0;
			_underAttack = false;
		}
	}

	public void breakBody() {

		// Rounds 1–3 pass 2 as the last score argument, round 4 passes 1, and later rounds pass 0.
		if (_taskRounds <= 3) {

			_game.getBossScore().init(_x, _y, 2, 2);
		} else if (_taskRounds == 4) {
			_game.getBossScore().init(_x, _y, 2, 1);
		} else
			_game.getBossScore().init(_x, _y, 2, 0);

		_broken = true;
		_brokenLightFinish = false;

	}

	public boolean isStart() {
		// True from init until dispear.
		return _start;
	}

	public boolean isBroken() {
		return _broken;
	}

	public boolean ifAttackReady() {
		return _attackReady;
	}

	public void setAttackReady() {
		_attackReady = true;
	}

	public boolean appear() {
		return _appear;
	}

	public boolean isInLaserAttack() {
		// True only while the beam is shrinking, not during gather-power.
		return _startlaser;
	}

	public void getLaserRect(RectF rect) {
		// The width follows the beam scale; at 0.5 the rect is half the laser width.
		rect.left = _x - _laserWidth / 2 * _laserScale;
		rect.right = _x + _laserWidth / 2 * _laserScale;
		rect.top = _y + _laserheight / 2 + _game.getYPosition();
		rect.bottom = _y - _laserheight / 2 + _game.getYPosition();
	}

	@Override
	public float getDeltaX() {
		return 0;
	}

	@Override
	public float getDeltaY() {
		return 0;
	}

	public void openKill(int taskIndex) {
		_openKill = true;
		_killTaskIndex = taskIndex;
	}

	public void openJumpAchiv(int taskIndex) {
		// Resets the count so the next counted jump during a laser completes the achievement.
		_jumpTaskIndex = taskIndex;
		_openJump = true;
		_jumpNum = 0;
		_hasJump = false;
	}

	private void completeJumpAchiv() {
		if (_openJump)
			_game.getAchivsMng().completeAchiv(_jumpTaskIndex);
	}

	private void completeKillAchiv() {
		if (_openKill)
			_game.getAchivsMng().completeAchiv(_killTaskIndex);
	}

}
