/*
 * Drives the player sprite: calc() moves it each frame according to its NinjaStatus, and draw()
 * renders it. While climbing it rises at the same rate as the game's Y position, which acts as the
 * camera. A jump follows a parabola to the opposite wall, and a fall drifts sideways toward the
 * middle. The Trans statuses hand the movement to the game. jump() records the start values that
 * calcJump() and endjump() read, and endjump() can chain a queued jump. The phantom buffers are
 * filled by resetIcemanPos()/updateIcemanPos() and read by drawAvatar() when the indicator sprite
 * is a Dart.
 */
package com.melverio.game.cityjump.sprite;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.MainActivity;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.ConstantsAnimCity;
import com.melverio.game.cityjump.global.ConstantsAnimCommon;
import com.melverio.game.cityjump.global.ConstantsGame;
import com.melverio.game.cityjump.global.Sounds;
import com.melverio.game.cityjump.sprite.city.Bird;
import com.melverio.game.cityjump.sprite.city.Dart;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesIdentical;
import com.melverio.game.opengl.basic.Sprite;

import javax.microedition.khronos.opengles.GL10;

/**
 * Positions _x and _y are in world units with Y growing upward. Screen Y is _y minus the game's Y
 * position.
 */
public class Ninja implements Sprite {
	private BitmapSeriesIdentical _bmpsNinjaClimb;
	private BitmapSeriesIdentical _bmpsNinjaFall;
	private BitmapSeriesIdentical _bmpsNinjaJump;
	private BitmapSeriesIdentical _bmpsFire;
	private Bitmap _fireLight;
	/**
	 * Offsets of the fire effect from the ninja, taken as fixed proportions of the fire bitmap's
	 * size plus half the light bitmap's width.
	 */
	private float _fireFixY;
	private float _fireFixX;
	private boolean _invisable;
	/**
	 * Used as both colour and alpha while _invisable is set, so the sprite fades in from 0 to 1.
	 */
	private float _paintValue;
	private boolean _isFacingRight;
	/**
	 * Starts as Climb, so the first calc() moves the ninja up the left wall.
	 */
	private NinjaStatus _status = NinjaStatus.Climb;

	/**
	 * Camera Y at jump start. endjump() rebuilds the camera position from it.
	 */
	private float _gameYPositionWhenJump;
	private float _degree;
	private boolean _hasShell;
	private boolean _shell_bigger;
	private long _shellScaleLastTime;
	private Bitmap _shellBitmap;
	private Bitmap _shellLightBitmap;
	private float _scale;
	private float _x;
	private float _y;
	private float _startAnimX;
	private float _startAnimY;
	private int _ninjaFallFrame;
	private int _ninjaFallCount;
	private boolean _contJumpMark;

	private float Ninja_most_left;

	private float Ninja_most_right;

	private float middle_screen;

	private long _startAnimTime;

	private float _axWhenFall;

	private float _invisableStart = 0;

	private float _invisTime;

	private Game _game;

	private float _deltaValue;

	private BitmapSeriesIdentical _curBitmap;

	private int frameMS = 30;
	private long _shellScalePerTime;

	private float _climbInsetX;
	private float _climbInsetBottom;
	private float _climbInsetTop;
	private float _jumpInsetTop;
	private float _contJumpLeftFix;
	private float _contJumpRightFix;
	// history buffers for the iceman phantom trail
	private int[] _icemanPhantomIndex;
	/**
	 * One alpha per phantom: 0.2, 0.5, 0.8 and so on, with the last (newest) forced to 1.0.
	 */
	private float[] _icemanAlphaBuff;
	private float[][] _icemanPosBuff;
	private int[] _icemanBmpFrameIndex;
	private boolean[] _icemanFaingRight;
	private BitmapSeriesIdentical[] _icemanBmps;
	private BitmapSeriesIdentical _curIcemanBmps;

	// counters for how many phantom frames are drawn
	private int _icemanBuffNum;
	private int _icemanPhantomFrameNum;
	private int _icemanDrawCount;
	private int _icemanDrawNum;

	private int _icemanBmpsIndex[];
	private boolean _fixAvatar1Frame;

	public Ninja(GLTextures textures, Game game) {
		_game = game;
		Ninja_most_left = Constants.NINJA_MOST_LEFT;

		Ninja_most_right = Constants.NINJA_MOST_RIGHT;

		middle_screen = Constants.SCREEN_CENTER;

		_x = Ninja_most_left;
		_y = Constants.NINJA_INIT_POSITION + _game.getYPosition();
		_bmpsNinjaClimb = new BitmapSeriesIdentical(textures,
				ConstantsAnimCommon.NINJA_CLIMB_IDS);
		_bmpsNinjaFall = new BitmapSeriesIdentical(textures,
				ConstantsAnimCommon.NINJA_FALL_IDS);
		_bmpsNinjaJump = new BitmapSeriesIdentical(textures,
				ConstantsAnimCommon.NINJA_JUMP_IDS);
		_shellBitmap = game.getBmpStore().load(textures, 337);
		_shellLightBitmap = game.getBmpStore().load(textures,
				339);
		_bmpsFire = new BitmapSeriesIdentical(textures,
				ConstantsAnimCommon.BOSS_BODY_JET_FIRE);
		_fireLight = game.getBmpStore()
				.load(textures, 325);
		_fireFixY = -35f / 216f * _bmpsFire.getHeight();
		_fireFixX = 5f / 240f * _bmpsFire.getWidth() + _fireLight.getWidth()
				/ 2;
		_y = Constants.NINJA_INIT_POSITION + _game.getYPosition();
		_invisable = false;
		_paintValue = 0f;
		_ninjaFallFrame = 0;
		_ninjaFallCount = 0;
		_shellScalePerTime = 30;

		_climbInsetX = _bmpsNinjaClimb.getWidth() * 5f / 53;
		_climbInsetBottom = _bmpsNinjaClimb.getHeight() * 10f / 77;
		_climbInsetTop = _bmpsNinjaClimb.getHeight() * 17f / 77;
		_jumpInsetTop = _bmpsNinjaJump.getHeight() * 5f / 39;
		_contJumpLeftFix = Constants.BORDER_WIDTH + 0.09375f
				* Constants.SCREEN_WIDTH;
		_contJumpRightFix = Constants.SCREEN_WIDTH - _contJumpLeftFix;
		_icemanPhantomFrameNum = ConstantsGame.TRANS_WATERMAN_PHANTOM_NUM;
		_icemanBuffNum = 16;
		// Phantom i reads history slot i*5, so phantoms are five updates apart. The highest slot
		// must stay below _icemanBuffNum (16); with 4 phantoms the slots are 0, 5, 10 and 15, and
		// 15 is the newest.
		_icemanPhantomIndex = new int[_icemanPhantomFrameNum];
		for (int i = 0; i < _icemanPhantomFrameNum; i++) {
			_icemanPhantomIndex[i] = i * 5;
		}
		_icemanAlphaBuff = new float[_icemanPhantomFrameNum];
		float para = 0.2f;
		for (int i = 0; i < _icemanPhantomFrameNum - 1; i++) {
			_icemanAlphaBuff[i] = para;
			para += 0.3f;
		}
		_icemanAlphaBuff[_icemanPhantomFrameNum - 1] = 1.0f;
		_icemanPosBuff = new float[_icemanBuffNum][2];
		for (int i = 0; i < _icemanPhantomFrameNum; i++) {
			_icemanPosBuff[i][1] = 0f;
			_icemanPosBuff[i][0] = 0f;
		}
		_icemanFaingRight = new boolean[_icemanBuffNum];
		_icemanBmpFrameIndex = new int[_icemanBuffNum];
		_icemanBmpsIndex = new int[_icemanBuffNum];
		_icemanBmps = new BitmapSeriesIdentical[2];
		_icemanBmps[0] = new BitmapSeriesIdentical(textures,
				ConstantsAnimCity.WATERMAN3);
		_icemanBmps[1] = new BitmapSeriesIdentical(textures,
				ConstantsAnimCity.WATERMAN_SLIP);

		_curBitmap = _bmpsNinjaClimb;

	}

	public void calc() {
		switch (_status) {
		case Climb:
		{
			// Animation frame comes from absolute game time, one frame per frameMS (30 ms).
			_bmpsNinjaClimb.setFrame((int) (_game.getGameTime() / frameMS));
			calcClimb(ConstantsGame.NINJA_CLIMB_SPEED, Ninja_most_left, Ninja_most_right,
					_bmpsNinjaClimb);
			break;
		}
		case Jump:
		{
			_bmpsNinjaJump.setFrame((int) (_game.getGameTime() / frameMS));
			calcJump(Constants.NINJA_JUMP_X_SPEED, Ninja_most_left, Ninja_most_right,
					ConstantsGame.NINJA_JUMP_TOPEST, ConstantsGame.NINJA_CLIMB_SPEED, _bmpsNinjaJump);
			break;
		}
		case TransStoneman:
		case TransWaterman:
		case TransFireman:
			// During transformations the game computes the avatar's motion; this sprite only
			// renders it.
			_game.ClacAvatar();
			break;
		case Falldown:
			calcFall();
			break;

		default:
			break;
		}
	}

	private void calcClimb(float climbSpeed, float left, float right,
			BitmapSeriesIdentical bmps) {
		// Ninja and camera move by the same delta, so a climbing ninja keeps a fixed screen
		// height.
		float deltaY = _game.getLastSpanTime() * climbSpeed;
		_y += deltaY;
		_game.addYPosition(deltaY);
		// Snaps x to whichever wall is nearer, measured against the screen centre.
		if (_x < middle_screen)
			_x = left;
		else
			_x = right;
		_curBitmap = bmps;
		
		
	}

	private void calcJump(float xSpeed, float left, float right, float top,
			float climbSpeed, BitmapSeriesIdentical bmps) {
		long deltaTime = _game.getLastSpanTime();
		float deltaX = deltaTime * xSpeed;
		if (_isFacingRight) {
			_x += deltaX;
			// On reaching the target wall the jump ends at once, and the y update below is skipped
			// for this frame.
			if (_x > right) {
				_x = right;
				endjump();
				return;
			}
		} else {
			_x -= deltaX;
			if (_x < left) {
				_x = left;
				endjump();
				return;
			}
		}
		// parabolic arc: offset from the middle in range [-1, 1]
		float xOffset = (_x - (right + left) / 2) * 2 / (right - left);
		float deltaY = top * (1 - xOffset * xOffset);
		float deltaY2 = _game.getLastSpanTime() * climbSpeed;
		// The climb accumulated since jump start is added under the arc, so the jump rides on the
		// ongoing climb.
		float deltaY3 = (_game.getGameTime() - _startAnimTime) * climbSpeed;
		_y = _startAnimY + deltaY + deltaY3;
		// The camera advances only by this frame's climb, not by the arc, so the arc shows as
		// movement on screen.
		_game.addYPosition(deltaY2);
		_curBitmap = bmps;
	}

	private void calcFall() {
		long time = _game.getGameTime() - _startAnimTime;
		// The fall lasts NINJA_FALLDOWN_TIME ms after falldown(), and then the game is ended
		// instead of moving further.
		if (time > ConstantsGame.NINJA_FALLDOWN_TIME) {
			_game.endGame();
			return;
		}
		float deltaY = _game.getLastSpanTime() * ConstantsGame.NINJA_FALL_SPEED;
		_y -= deltaY;
		// The camera drops at half the ninja's rate, so the ninja slides down the screen.
		_game.subYPosition(deltaY / 2);
		// Sideways motion follows v*t + a*t*t/2 only while the fall animation plays (frame count
		// times ANIM_FRAME_MS). After that, x stays where it was.
		if (time < ConstantsAnimCommon.NINJA_FALL_IDS.length * Constants.ANIM_FRAME_MS) {
			float deltaX = time * ConstantsGame.NINJA_FALL_X_SPEED + _axWhenFall * time * time / 2;
			if (_isFacingRight) {
				_x = _startAnimX + deltaX;
			} else {
				_x = _startAnimX - deltaX;
			}
		}
		_bmpsNinjaFall.setFrame(_ninjaFallFrame);
		_curBitmap = _bmpsNinjaFall;
		// Advances at most one frame per call, once per ANIM_FRAME_MS tick, and holds on the last
		// fall frame.
		if (_ninjaFallCount < _game.getGameTime() / Constants.ANIM_FRAME_MS) {
			_ninjaFallCount++;
			if (_ninjaFallFrame < ConstantsAnimCommon.NINJA_FALL_IDS.length - 1) {
				_ninjaFallFrame++;
			}
		}

	}

	/**
	 * Leaving an avatar returns to climbing with a temporary fade-in using the avatar's delta and
	 * duration.
	 */
	public void endAvatar() {
		resetBossAttackReady();

		// ninja invisType
		_invisableStart = _game.getGameTime();
		_invisable = true;
		_deltaValue = ConstantsGame.AVATAR_INVIS_DELTA_VALUE;
		_invisTime = ConstantsGame.AVATAR_INVISABLE_TIME;

		_status = NinjaStatus.Climb;
		_game.clearIndicator();
		_game.setCollisionFirstTime();
	}

	/**
	 * Only boss steps 0, 1 and 2 have a part to re-arm. Any other step, or no boss, does nothing.
	 */
	public void resetBossAttackReady() {
		if (_game.getEnemyFactory().isBossAppear()) {
			switch (_game.getEnemyFactory().getBossStep()) {
			case 0:
				_game.getBosArm().setAttackReady();
				break;
			case 1:
				_game.getBossBody().setAttackReady();
				break;
			case 2:
				_game.getBossHead().setAttackReady();
				break;
			}
		}
	}

	public void draw(GL10 gl) {
		// Must run before drawing so the fade value for this frame is current.
		invisable();
		// A true result means the avatar rendering replaced the normal sprite and shell.
		if (!drawAvatar(gl)) {
			// Subtracting half the height treats _y as the sprite's vertical centre.
			float drawY = _y - _game.getYPosition() - _curBitmap.getHeight() / 2;
			gl.glPushMatrix();
			if (!_invisable) {
				_curBitmap.drawFlip(gl, _x, drawY, !_isFacingRight);
			} else {
				gl.glColor4f(_paintValue, _paintValue, _paintValue, _paintValue);
				_curBitmap.drawFlip(gl, _x, drawY, !_isFacingRight);
				// Restores white so later draws are not tinted by the fade value.
				gl.glColor4f(1f, 1f, 1f, 1f);
			}
			gl.glPopMatrix();
			drawShell(drawY, gl);
		}
	}

	public void fixAvatar() {
		// One-shot flag: the next draw() uses the normal sprite even during an avatar. Then the
		// flag clears.
		_fixAvatar1Frame = true;
	}

	private boolean drawAvatar(GL10 gl) {
		if (_fixAvatar1Frame) {
			_fixAvatar1Frame = false;
			return false;
		}
		if (!_game.isAvatar())
			return false;
		// Draw order sets the layering: fire behind, the ninja's current bitmap, then the fire
		// light on top.
		if (_game.getIndicatorSprite().getTypeClass().equals(Bird.class)) {
			float drawY = _y - _game.getYPosition() - _curBitmap.getHeight()
					/ 2;
			_bmpsFire.setFrame((int) (_game.getGameTime() / Constants.ANIM_FRAME_MS));
			gl.glPushMatrix();
			gl.glTranslatef(_x - _fireFixX, _fireFixY + drawY, 0);
			_bmpsFire.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_x - _curBitmap.getWidth() / 2, drawY, 0);
			_curBitmap.draw(gl);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(_x - _fireFixX, _fireFixY + drawY, 0);
			_fireLight.draw(gl);
			gl.glPopMatrix();
			return true;
		} else if (_game.getIndicatorSprite().getTypeClass()
				.equals(Dart.class)) {
			// Draws only the newest _icemanDrawNum phantoms, oldest first, so the fully opaque
			// newest one lands on top.
			for (int i = _icemanPhantomFrameNum - _icemanDrawNum; i < _icemanPhantomFrameNum; i++) {
				int index = _icemanPhantomIndex[i];
				gl.glPushMatrix();
				_curIcemanBmps = _icemanBmps[_icemanBmpsIndex[index]];
				gl.glColor4f(_icemanAlphaBuff[i], _icemanAlphaBuff[i],
						_icemanAlphaBuff[i], _icemanAlphaBuff[i]);
				_curIcemanBmps.setFrame(_icemanBmpFrameIndex[index]);
				_curIcemanBmps.drawFlip(gl, _icemanPosBuff[index][0],
						_icemanPosBuff[index][1], !_icemanFaingRight[index]);
				gl.glColor4f(1f, 1f, 1f, 1f);
				gl.glPopMatrix();
			}
			return true;
		}

		// Avatar indicators other than Bird and Dart fall back to the normal sprite.
		return false;
	}

	/**
	 * Restarts the trail so only the newest phantom, held in the last buffer slot, is drawn.
	 */
	public void resetIcemanPos(float x, float y, int bmpsIndex) {
		_icemanDrawCount = 0;
		_icemanDrawNum = 1;
		_icemanPosBuff[_icemanBuffNum - 1][0] = x;
		_icemanPosBuff[_icemanBuffNum - 1][1] = y;
		_icemanBmpFrameIndex[_icemanBuffNum - 1] = bmpsIndex;
		_icemanFaingRight[_icemanBuffNum - 1] = _isFacingRight;

	}

	public void updateIcemanPos(float x, float y, int bmpsIndex) {
		// Reveals one more phantom every 5 updates until all are shown. This matches the five-slot
		// spacing, so a phantom appears only once its history slot has been written.
		if (_icemanDrawNum != _icemanPhantomFrameNum) {
			if (_icemanDrawCount + 1 == 5) {
				_icemanDrawCount = 0;
				_icemanDrawNum++;
			} else {
				_icemanDrawCount++;
			}
		}

		// Shifts the history one slot toward index 0, dropping the oldest entry. The newest goes
		// into the last slot below.
		for (int i = 0; i < _icemanBuffNum - 1; i++) {
			_icemanPosBuff[i][0] = _icemanPosBuff[i + 1][0];
			_icemanPosBuff[i][1] = _icemanPosBuff[i + 1][1];
			_icemanFaingRight[i] = _icemanFaingRight[i + 1];
			_icemanBmpFrameIndex[i] = _icemanBmpFrameIndex[i + 1];
			_icemanBmpsIndex[i] = _icemanBmpsIndex[i + 1];
		}

		_icemanPosBuff[_icemanBuffNum - 1][0] = x;
		_icemanPosBuff[_icemanBuffNum - 1][1] = y;
		_icemanFaingRight[_icemanBuffNum - 1] = _isFacingRight;
		_icemanBmpFrameIndex[_icemanBuffNum - 1] = (int) (_game.getGameTime() / Constants.ANIM_FRAME_MS);
		_icemanBmpsIndex[_icemanBuffNum - 1] = bmpsIndex;
	}

	private void drawShell(float drawY, GL10 gl) {
		if (!_game.isAvatar()) {
			if (_hasShell) {
				// Steps the pulse every _shellScalePerTime (30) ms. The scale bounces between
				// SHELL_LEAST_SCALE and SHELL_MOST_SCALE, clamping and reversing at each bound,
				// and the shell turns 10 degrees per step.
				if (_game.getGameTime() - _shellScaleLastTime > _shellScalePerTime) {
					if (_shell_bigger) {
						if (_scale + ConstantsGame.SHELL_DELTA_SCALE > ConstantsGame.SHELL_MOST_SCALE) {
							_scale = ConstantsGame.SHELL_MOST_SCALE;
							_shell_bigger = !_shell_bigger;
						} else {
							_scale += ConstantsGame.SHELL_DELTA_SCALE;
						}
					} else {
						if (_scale - ConstantsGame.SHELL_DELTA_SCALE < ConstantsGame.SHELL_LEAST_SCALE) {
							_scale = ConstantsGame.SHELL_LEAST_SCALE;
							_shell_bigger = !_shell_bigger;
						} else {
							_scale -= ConstantsGame.SHELL_DELTA_SCALE;
						}
					}
					_degree += 10.0f;
					_degree %= 360;
					_shellScaleLastTime = _game.getGameTime();
				}
				// Works out so the shell's centre lands at drawY plus half the ninja's height, the
				// middle of the ninja sprite, whatever the current scale.
				float shellBottom = drawY
						- (_shellBitmap.getHeight() * _scale / 2 - _curBitmap
								.getHeight() / 2);
				gl.glPushMatrix();
				// Translate to the centre, scale and rotate there, then shift back by half the
				// bitmap, so the shell spins and scales about its own centre.
				gl.glTranslatef(_x, _shellBitmap.getHeight() * _scale / 2
						+ shellBottom, 0);
				gl.glScalef(_scale, _scale, 1.0f);
				gl.glRotatef(_degree, 0, 0, 1.0f);
				gl.glTranslatef(-_shellBitmap.getWidth() / 2,
						-_shellBitmap.getHeight() / 2, 0);
				_shellBitmap.draw(gl);
				gl.glPopMatrix();
				// The light layer uses the same scale and position but no rotation.
				gl.glPushMatrix();
				gl.glTranslatef(_x, _shellBitmap.getHeight() * _scale / 2
						+ shellBottom, 0);
				gl.glScalef(_scale, _scale, 1.0f);
				gl.glTranslatef(-_shellBitmap.getWidth() / 2,
						-_shellBitmap.getHeight() / 2, 0);
				_shellLightBitmap.draw(gl);
				gl.glPopMatrix();
			}
		}
	}


	public NinjaStatus getStatus() {
		return _status;
	}

	public void setStatus(NinjaStatus status) {
		this._status = status;
	}

	public void setX(float x) {
		this._x = x;
	}

	public void setY(float y) {
		this._y = y;
	}

	public void doCalcJump(float xSpeed, float left, float right,
			float top, float climbSpeed, BitmapSeriesIdentical bmps) {
		calcJump(xSpeed, left, right, top,
				climbSpeed, bmps);
	}

	public void setIsFacingRight(boolean isFacingRight) {
		this._isFacingRight = isFacingRight;
	}

	/**
	 * Starts a jump when climbing; while already jumping near the target
	 * wall, marks a continuous jump instead.
	 * 
	 * @return true if a new jump was started
	 */
	public boolean jump() {
		if (_status == NinjaStatus.Jump) {
			// A tap close to the wall the ninja is heading for queues a continuous jump. endjump()
			// fires it on landing.
			if ((_x < _contJumpLeftFix && !_isFacingRight)
					|| (_x > _contJumpRightFix && _isFacingRight)) {
				if (!_contJumpMark) {
					_contJumpMark = true;
				}
			}
			return false;
		}
		if (_status == NinjaStatus.Climb) {
			if (_status == NinjaStatus.Climb) {
				_status = NinjaStatus.Jump;
			}

			// A jump always goes to the opposite wall, so facing flips. The start values recorded
			// here anchor the arc in calcJump() and the landing correction in endjump().
			_isFacingRight = !_isFacingRight;
			_startAnimY = _y;
			_startAnimX = _x;
			_startAnimTime = _game.getGameTime();
			_gameYPositionWhenJump = _game.getYPosition();
			return true;
		}
		return false;
	}


	public void falldown() {
		_invisable = false;
		_game.playSound(Sounds.Die);
		// Faces toward the screen centre, so the fall drifts away from the wall it was on.
		if (_x < middle_screen)
			_isFacingRight = true;
		else
			_isFacingRight = false;
		_status = NinjaStatus.Falldown;
		_startAnimY = _y;
		_startAnimX = _x;
		_startAnimTime = _game.getGameTime();
		// Acceleration is (right - left - 0.8*T) / T^2, where T is the fall animation length in ms
		// (frame count times ANIM_FRAME_MS).
		_axWhenFall = Ninja_most_right - Ninja_most_left - 0.8f
				* ConstantsAnimCommon.NINJA_FALL_IDS.length * Constants.ANIM_FRAME_MS;
		_axWhenFall /= ConstantsAnimCommon.NINJA_FALL_IDS.length * Constants.ANIM_FRAME_MS
				* (ConstantsAnimCommon.NINJA_FALL_IDS.length * Constants.ANIM_FRAME_MS);
		// Starts the tick counter at the current tick, so the first fall frame change waits for
		// the next ANIM_FRAME_MS boundary.
		_ninjaFallCount = (int) (_game.getGameTime() / Constants.ANIM_FRAME_MS);

	}

	public void endjump() {
		switch (_status) {
		case Jump:
			_status = NinjaStatus.Climb;
			if (!_contJumpMark) {
				// No landing sound when another jump is about to be chained.
				_game.playSound(Sounds.Land);
			}
			break;
		case TransStoneman:
			_game.setStepAfterJump();
			break;
		default:
			break;
		}
		resetBossAttackReady();
		float deltaY3 = (_game.getGameTime() - _startAnimTime) * ConstantsGame.NINJA_CLIMB_SPEED;
		// Drops the arc offset: the ninja lands at start height plus the climb during the jump.
		// The camera is rebuilt the same way from its own start value.
		_y = _startAnimY + deltaY3;
		_game.setYPosition(_gameYPositionWhenJump + deltaY3);
		if (_status == NinjaStatus.Climb && _contJumpMark) {
			((MainActivity) _game.getActivity()).jump();
			_contJumpMark = false;
		}
	}

	public void getRect(RectF rect) {
		// Both climb branches compute the same box, whatever the facing.
		if (getStatus() == NinjaStatus.Climb && _isFacingRight) {
			rect.left = _x - _curBitmap.getWidth() / 2 + _climbInsetX;
			rect.right = _x + _curBitmap.getWidth() / 2 - _climbInsetX;
			// Y grows upward, so top is above bottom. Climb boxes are inset on the sides by
			// _climbInsetX, at the top by _climbInsetTop and at the bottom by _climbInsetBottom. Jump
			// boxes lose only _jumpInsetTop off the top.
			rect.top = _y + _curBitmap.getHeight() / 2 - _climbInsetTop;
			rect.bottom = _y - _curBitmap.getHeight() / 2 + _climbInsetBottom;
		} else if (getStatus() == NinjaStatus.Climb && !_isFacingRight) {
			rect.left = _x - _curBitmap.getWidth() / 2 + _climbInsetX;
			rect.right = _x + _curBitmap.getWidth() / 2 - _climbInsetX;
			rect.top = _y + _curBitmap.getHeight() / 2 - _climbInsetTop;
			rect.bottom = _y - _curBitmap.getHeight() / 2 + _climbInsetBottom;
		} else if (getStatus() == NinjaStatus.Jump) {
			rect.left = _x - _curBitmap.getWidth() / 2;
			rect.right = _x + _curBitmap.getWidth() / 2;
			rect.top = _y + _curBitmap.getHeight() / 2 - _jumpInsetTop;
			rect.bottom = _y - _curBitmap.getHeight() / 2;
		} else {
			rect.left = _x - _curBitmap.getWidth() / 2;
			rect.right = _x + _curBitmap.getWidth() / 2;
			rect.top = _y + _curBitmap.getHeight() / 2;
			rect.bottom = _y - _curBitmap.getHeight() / 2;
		}
	}

	public void equipShell() {
		_hasShell = true;
		_shellScaleLastTime = _game.getGameTime();
		// The pulse restarts from the initial scale, shrinking first, with no rotation.
		_scale = ConstantsGame.SHELL_INIT_SCALE;
		_degree = 0;
		_shell_bigger = false;
		_game.playSound(Sounds.Shell_on);
	}

	public void putdownShell() {
		_game.playSound(Sounds.Shell_off);
		_hasShell = false;

		// ninja invisType
		_invisable = true;
		_invisableStart = _game.getGameTime();
		_deltaValue = ConstantsGame.SHELL_INVIS_DELTA_VALUE;
		_invisTime = ConstantsGame.SHELL_INVISABLE_TIME;
	}

	public boolean hasShell() {
		return _hasShell;
	}

	public float getX() {
		return _x;
	}

	public float getY() {
		return _y;
	}

	public boolean getInvisable() {
		return _invisable;
	}

	public void setCurbitmap(BitmapSeriesIdentical bmps) {
		_curBitmap = bmps;
	}

	public boolean getIsFacingRight() {
		return _isFacingRight;
	}

	/**
	 * Called once per draw(), so the fade speed is per frame, not per ms. For example, a delta of
	 * 0.1 reaches full opacity after ten draws. After _invisTime ms the flag clears and the value
	 * resets to 0.
	 */
	public void invisable() {
		if (_invisable) {
			if (_game.getGameTime() - _invisableStart < _invisTime) {
				if (_paintValue + _deltaValue > 1f) {
					_paintValue = 1f;
				} else {
					_paintValue += _deltaValue;
				}
			} else {
				_invisable = false;
				_paintValue = 0f;
			}
		}
	}
}
