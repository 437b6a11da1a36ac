/*
 * Drives a boss body enemy that, once the level has scrolled to its start height, flies in from a
 * random screen edge, hovers at a random point in the upper screen, attacks with darts or an ice
 * beam, and flies out through another random edge. init sets up one pass and must run before calc
 * and draw. calc advances a wait, move, attack, escape state machine by the elapsed milliseconds
 * of each frame, and draw renders from the same fields while also counting frames for the
 * explosion delay. underAttack lowers life; at zero the body is marked broken, calc fades it and
 * hands off to a head animation, and draw plays an explosion. Positions use screen coordinates
 * with y growing upward, and the scroll position is added only for the hit box and spawned ice.
 */
package com.melverio.game.cityjump.sprite.city;

import android.graphics.RectF;
import android.util.FloatMath;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.ConstantsAnimCommon;
import com.melverio.game.cityjump.global.ConstantsGame;
import com.melverio.game.cityjump.global.Sounds;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesIdentical;
import com.melverio.game.opengl.basic.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class BossBody implements Sprite,ExplodePos{
	
	/**
	 * States of one pass, entered in this order by calc; the escape state ends with dispear.
	 */
	private static final int state_wait = 0;
	private static final int state_move = 1;
	private static final int state_attack = 2;
	private static final int state_escape = 3;
	
	private Game _game;
	
	private Bitmap _bossBody;
	/**冰冻光束底座*/
	private Bitmap _bossBodyLight;
	
	private float _bodyWidth;
	private float _bodyHeight;
	
	private float _screenWidth;
	private float _screenHeight;
	
	private boolean _start;
		
	/**
	 * Sum of screen height, screen width, body height and body width; init draws a value below it
	 * to pick an entry or exit point on the left or right edge or above the top.
	 */
	private float _totalRandomBase;
	/**
	 * Bounds of the hovering area (41.7% to 58.3% of screen width, 70% to 80% of screen height)
	 * and the point init picks inside them.
	 */
	private float _stayBaseX1,_stayBaseX2,_stayBaseY1,_stayBaseY2,_stayX,_stayY;
	
	private float _randomPos;
	private boolean _isLeft;
	private float _x,_y,_endX,_endY;
	/**
	 * Velocities in units per millisecond. The first pair points from the hover point back to the
	 * entry point and the second from the exit back to the hover point, so calc subtracts both.
	 */
	private float _speedX1,_speedY1,_speedX2,_speedY2;
	
	private float _speed;

	/**
	 * Milliseconds spent in the current state, used by waitTime and reset on each state change.
	 */
	private float _timeCount;
	
	private int _state;
	/**上一个循环到现在所经过的时间*/
	private float _lastSpanTime;
	
	private float _startY;
	
	/**
	 * _bulletReadyCount accumulates milliseconds until it exceeds _bulletGetReadyCount, a random
	 * threshold of 800 to 1299 ms.
	 */
	private float _bulletReadyCount,_bulletGetReadyCount;
	
	private BDartMng _BDartMng;
	
	
	private boolean _broken;
	private int _life;
	
	private ExplodeFire _explodeFire;
	
	private Bitmap[] _bmpsIceAttack;
	private Bitmap[] _bmpsIceShowLight;

	/**
	 * Body image currently drawn; swapped through _bmpsIceShowLight during the flash, and its size
	 * sets the hit box and explosion area.
	 */
	private Bitmap _bmp;
	private boolean _showLight;
	
	private boolean _startAttackIce;
	private float _iceAttackSpeedX;
	private float _iceAttackSpeedY;
	private float _iceAttackX;
	private float _iceAttackY;
	private float _iceAttackEndX;
	private int _iceAttackIndex;
	private boolean _iceAttackIsLeft;
	
	
	private float _jetFireScale;
	private BitmapSeriesIdentical _bmpsJetFire;
	private float _jetFireFixX,_jetFireFixY,_jetFireHalfWidth;
	
	
	private boolean _underAttack;
	private float _underAttackTimeCount;
	
	
	private boolean _brokenLightFinish;
	private float _brokenAlpha,_brokenDeltaAlpha;
	
	
	private BossHeadAppear _bossHeadAppear;
	private boolean _bossHeadisAppear;
	private Bitmap _bmpHead;
	private float _headFixY;
	
	private boolean _appear;
	
	private boolean _startBang;
	private int _bangDelayFrame;
	
	private int _showLightIndex = 0;
	
	private Bitmap _bmpIce;
	private boolean _iceAttackEnd;
	
	
	
	private boolean _openKill;
	private boolean _openPerfectKill;
	private int  _taskIndex;
	/**
	 * Gate for leaving the attack state: cleared when bulletReady fires, set when the flash ends
	 * and when the ice beam reaches its end point.
	 */
	private boolean  _actionComplete;
	
	/**
	 * Number of init calls so far; selects breakBody's score arguments and whether the perfect
	 * kill achievement can complete.
	 */
	private int _taskRound;
	
	/**
	 * Loads the body, light base, ice and head images by store index and precomputes sizes and
	 * offsets; nothing moves until init runs.
	 */
	public BossBody(GLTextures glTextures, Game game){
		_game = game;
		_bossBody = game.getBmpStore().load(glTextures, 98);
		_bmp = _bossBody;
		_bossBodyLight = game.getBmpStore().load(glTextures, 99);
		
		_bodyWidth = _bossBody.getWidth();
		_bodyHeight = _bossBody.getHeight();

		_screenWidth = Constants.SCREEN_WIDTH;
		_screenHeight = Constants.SCREEN_HEIGHT;
		
		_totalRandomBase = _screenHeight + _screenWidth + _bodyHeight + _bodyWidth;
		

		_stayBaseX1 = _screenWidth * 0.41666666f;
		_stayBaseX2 = _screenWidth * 0.5833333f;
		_stayBaseY1 = _screenHeight * 0.7f;
		_stayBaseY2 = _screenHeight * 0.8f;

		// At 0.2 units per millisecond a 600-unit path takes 3000 ms.
		_speed = 0.2f;
		
		_life = ConstantsGame.BOSS_BODY_LIFE;
		
		_explodeFire = _game.getExplodeFire();
		
		_bmpsIceAttack = new Bitmap[3];
		_bmpsIceAttack[0] = game.getBmpStore().load(glTextures, 104);
		_bmpsIceAttack[1] = game.getBmpStore().load(glTextures, 105);
		_bmpsIceAttack[2] = game.getBmpStore().load(glTextures, 106);
		
		// Flash played before the ice beam, one entry per calc call: light base, light base, plain
		// body, plain body, light base, light base.
		_bmpsIceShowLight = new Bitmap[6];
		_bmpsIceShowLight[5] = _bossBodyLight;
		_bmpsIceShowLight[4] = _bossBodyLight;
		_bmpsIceShowLight[1] = _bossBodyLight;
		_bmpsIceShowLight[0] = _bossBodyLight;
		_bmpsIceShowLight[3] = _bossBody;
		_bmpsIceShowLight[2] = _bossBody;
		
		_jetFireScale = 0.6666667f;
		_bmpsJetFire = new BitmapSeriesIdentical(glTextures, ConstantsAnimCommon.BOSS_BODY_JET_FIRE);
		_jetFireFixX = -0.009153318f * _bossBody.getWidth();
		// Places the jet's centre so that, once scaled by _jetFireScale, its bottom edge sits
		// 0.1556 body heights below the body's bottom edge.
		_jetFireFixY = -0.1556064f * _bodyHeight - _bodyHeight/2 + _bmpsJetFire.getHeight()/2 * _jetFireScale;
		_jetFireHalfWidth = _bmpsJetFire.getWidth()/2;
		
		
		_brokenAlpha = 0f;
		_brokenDeltaAlpha = 0.01f;
		
		_bossHeadAppear = new BossHeadAppear(glTextures, _game);
		_bossHeadisAppear = false;
		_bmpHead = game.getBmpStore().load(glTextures, 107);
		// How far the head's lower edge sinks below the body's top edge.
		_headFixY = 0.08924485f * _bodyHeight;
		
		_startBang = false;
		_bangDelayFrame = 0;
		
		_openPerfectKill = false;
		_openKill = false;
	
		
		_taskRound = 0;

	}
	
	
	
	
	/**
	 * Prepares one pass by resetting counters and flags, picking random entry, hover and exit
	 * points, deriving both velocities and building a dart manager aimed from the hover point. The
	 * first call makes _taskRound 1.
	 */
	public void init(float startY) {
		_taskRound ++;
		
		_timeCount = 0;
		
		_bulletReadyCount = 0;
		
		_iceAttackIndex = 0;

		_startY = startY;
		
		_start = true;

		_state = state_wait;
		
		_attackReady = true;
		
		_showLight = false;
		_startAttackIce = false;
		
		_actionComplete = false;
		
		_showLightIndex = 0;
		
		_bulletGetReadyCount = _game.getRandom().nextInt(500) + 800;
		
		_randomPos = _game.getRandom().nextFloat() * _totalRandomBase;
		
		_isLeft = _game.getRandom().nextBoolean();
		// With a 480x800 screen and a 100x100 body the base is 1480. A draw below 900 puts the
		// body just outside a side edge at y = 400 + draw/2 (a draw of 400 gives y 600); any other
		// draw puts it just above the top at x = draw - 450.
		if(_randomPos < _screenHeight + _bodyHeight){
			// 出现在左右
			if(_isLeft){
				_x = -_bodyWidth/2;
			}else{
				_x = _screenWidth + _bodyWidth/2;
			}
			_y = _screenHeight/2 + _randomPos/2;
		}else{
			// 出现在上方
			_y = _screenHeight + _bodyHeight/2;
			_x = _randomPos - (_screenHeight + _bodyHeight)/2;
		}
		
		_stayX = _stayBaseX1 + _game.getRandom().nextFloat() * (_stayBaseX2 - _stayBaseX1);
		_stayY = _stayBaseY1 + _game.getRandom().nextFloat() * (_stayBaseY2 - _stayBaseY1);
		
		// 计算进入时的速度
		float distance = FloatMath.sqrt((_x - _stayX) * (_x - _stayX) + (_y - _stayY) * (_y - _stayY));
		// Dividing by the distance fixes the speed at _speed along the line whatever the entry
		// point.
		_speedX1 = (_x - _stayX) * _speed/distance;
		_speedY1 = (_y - _stayY) * _speed/distance;
		
		// Must follow the choice of _stayX and _stayY, which initBulletArea reads.
		initBulletArea();
		
		// 计算退出时的速度
		_isLeft = _game.getRandom().nextBoolean();
		_randomPos = _game.getRandom().nextFloat() * _totalRandomBase;
		
		if(_randomPos < _screenHeight + _bodyHeight){
			// 从左右退出
			if(_isLeft){
				_endX = -_bodyWidth/2;
			}else{
				_endX = _screenWidth + _bodyWidth/2;
			}
			_endY = _screenHeight/2 + _randomPos/2;
		}else{
			// 从上方退出
			_endY = _screenHeight + _bodyHeight/2;
			_endX = _randomPos - (_screenHeight + _bodyHeight)/2;
		}
		
		distance = FloatMath.sqrt((_endX - _stayX) * (_endX - _stayX) + (_endY - _stayY) * (_endY - _stayY));
		// Sign is the reverse of the entry vector, so subtracting it in calc carries the body from
		// the hover point outward to the exit.
		_speedX2 = (_stayX - _endX) * _speed/distance;
		_speedY2 = (_stayY - _endY) * _speed/distance;

		// 光束
		_iceAttackSpeedX = 0.814433f;
		_iceAttackSpeedY = 0.58762884f;
		
		_underAttackTimeCount = 0;
	}
	
	/**
	 * Gives the dart manager a launch point 90 units above the hover point and a fan of angles.
	 * With y up, 3π/2 points straight down, and angle1 and angle2 swing left and right of it
	 * exactly far enough to reach the lower-left and lower-right corners of the area bounded by
	 * the border strips and a line at a quarter of screen height.
	 */
	private void initBulletArea() {
		float angle1, angle2;
		float stayPosX,stayPosY,bulletAreaLeft,bulletAreaRight,bulletAreaTop;
		
		
		stayPosX = _stayX;
		stayPosY = _stayY + 90;
		bulletAreaLeft = Constants.BORDER_WIDTH;
		bulletAreaTop = Constants.SCREEN_HEIGHT * 0.25f;
		bulletAreaRight =Constants.SCREEN_WIDTH - Constants.BORDER_WIDTH;

		angle1 = (float)(Math.PI * 3 / 2 - Math.atan((stayPosX - bulletAreaLeft)/(stayPosY - bulletAreaTop)));
		angle2 = (float)(Math.atan((bulletAreaRight - stayPosX) / (stayPosY - bulletAreaTop)) + Math.PI * 3 / 2);
	
		// A new manager replaces the previous pass's manager on every init.
		_BDartMng = new BDartMng(_game);
		_BDartMng.init(stayPosX, stayPosY, angle1, angle2, _bossBody.getWidth() *  0.09839817f);
	}

	/****************************************************************
	 * calc ,draw with sprite interface
	 * 
	 * ****************************************************************/
	@Override
	public void calc() {
		// Nothing runs until the scroll position reaches _startY; after that _appear stays true
		// until dispear.
		if (_appear) {

		} else {
			if(_game.getYPosition() >= _startY){
				_appear = true;
			}else{
				return;
			}
		}
		
		// _brokenAlpha climbs by 0.01 per call to 1, then falls back to 0, about 100 calls each
		// way, counted in calls rather than milliseconds. At 0 the head animation starts at the
		// head's centre and takes over calc.
		if(_broken){
			if(_bossHeadisAppear){
				_bossHeadAppear.calc();
			}else{
				if(!_brokenLightFinish){
					_brokenAlpha += _brokenDeltaAlpha;
					if(_brokenAlpha > 1f){
						_brokenAlpha = 1;
						_brokenLightFinish = true;
					}
				}else{
					_brokenAlpha -= _brokenDeltaAlpha;
					if(_brokenAlpha < 0){
						_brokenAlpha = 0;
						_bossHeadisAppear = true;
						_bossHeadAppear.init(_x,_y + _bodyHeight/2 - _headFixY + _bmpHead.getHeight()/2);
					}
				}
			}
		}else{
			// Must come first, since movement, timers and the ice beam all scale by _lastSpanTime.
			getLastSpanTime();
			
			
			switch (_state) {
			case state_wait:
				waitTime(600, state_move);
				break;
			case state_move:
				float moveX = _speedX1 * _lastSpanTime;
				float moveY = _speedY1 * _lastSpanTime;
				// If the next step would pass the hover point on either axis, both coordinates
				// snap to it and attacking begins. For example, at x 500 with _stayX 240 and a
				// step of 20, x goes 480, 460 and on until a step would drop below 240.
				if (((moveX > 0) && (_x - moveX < _stayX))
						|| ((moveX <= 0) && (_x - moveX > _stayX))
						||((moveY > 0) && (_y - moveY < _stayY))
						|| ((moveY <= 0) && (_y - moveY > _stayY))) {
					_x = _stayX;
					_y = _stayY;
					_state = state_attack;
				} else {
					_x -= moveX;
					_y -= moveY;
				}
				break;
			case state_attack:
				// attack runs every frame; leaving needs 10000 ms and a completed action.
				attack();
				waitTime(10000, state_escape);
				break;
			case state_escape:
				moveX = _speedX2 * _lastSpanTime;
				moveY = _speedY2 * _lastSpanTime;
				// Ends when the next step puts the centre half a body past the left edge while
				// moving left, or past the right edge while moving right, or lifts the lower edge
				// above the top while moving up. The position is reset to the hover point before
				// dispear.
				if((moveX > 0 && (_x - moveX) < - _bodyWidth/2) || (moveX <= 0 && (_x - moveX) > _screenWidth + _bodyWidth/2)||(moveY <= 0 && (_y - _bodyHeight/2) > _screenHeight)){
					_x = _stayX;
					_y = _stayY;
					dispear();
				}else{
					_x -= moveX;
					_y -= moveY;
				}
				break;
			}
			

			
			
			
			/**
			 * 判断是否开始攻击,然后判断攻击方向和结束的位置
			 * */
			if(_showLight){
				// The flash advances one image per call, so it lasts six frames whatever the
				// elapsed time. The seventh call restores the plain body, marks the action
				// complete and picks the side the beam travels to, ending half a final-frame width
				// inside the border.
				if(_showLightIndex == 6){
					_showLight = false;
					_actionComplete = true;
					_bmp = _bossBody;
					_startAttackIce = true;
					_showLightIndex = 0;
					_iceAttackIsLeft = _game.getRandom().nextBoolean();
					if(_iceAttackIsLeft){
						_iceAttackEndX = Constants.BORDER_WIDTH + _bmpsIceAttack[2].getWidth()/2;
					}else{
						_iceAttackEndX = Constants.SCREEN_WIDTH - (Constants.BORDER_WIDTH + _bmpsIceAttack[2].getWidth()/2);
					}
				}else{
					_bmp = _bmpsIceShowLight[_showLightIndex];
					_showLightIndex++;
				}
			}
			
			if(_startAttackIce){
				// The first three calls show the growing frames beside the body on the chosen
				// side. After that the beam travels until its outer edge would pass _iceAttackEndX
				// and is clamped there; the next call adds an ice enemy at the beam's world height
				// and stops the beam.
				if(_iceAttackIndex < 3){
					if(_iceAttackIsLeft){
						_iceAttackX = _x - 0.1430206f * _bodyWidth;
					}else{
						_iceAttackX = _x + 0.1430206f * _bodyWidth;
					}
					_iceAttackY = _y + 0.051487416f * _bodyHeight;
					_bmpIce = _bmpsIceAttack[_iceAttackIndex];
					_iceAttackIndex++;
				}else{
					float moveIceX = _iceAttackSpeedX * _lastSpanTime;
					float moveIceY = _iceAttackSpeedY * _lastSpanTime;
					
					if(_iceAttackIsLeft){
						if(_iceAttackEnd){
							_startAttackIce = false;
							_iceAttackEnd = false;
							_game.addEnemy(_game.getCacheF().getIce(_iceAttackY - _bmpIce.getHeight() + _game.getYPosition(),_iceAttackIsLeft));
							_iceAttackIndex = 0;
						}else{
							if((_iceAttackX - _bmpIce.getWidth()/2 - moveIceX) < _iceAttackEndX){
								_iceAttackX = _iceAttackEndX + _bmpIce.getWidth()/2;
								_iceAttackEnd = true;
								_actionComplete = true;
							}else{
								_iceAttackX -= moveIceX;
								_iceAttackY -= moveIceY;
							}
						}
					}else{
						if(_iceAttackEnd){
							_startAttackIce = false;
							_iceAttackEnd = false;
							_iceAttackIndex = 0;
							_game.addEnemy(_game.getCacheF().getIce(_iceAttackY - _bmpIce.getHeight() + _game.getYPosition(),_iceAttackIsLeft));
						}else{
							
							if((_iceAttackX + _bmpIce.getWidth()/2 + moveIceX) > _iceAttackEndX){
								_iceAttackX = _iceAttackEndX - _bmpIce.getWidth()/2;
								_iceAttackEnd = true;
								_actionComplete = true;
							}else{
								_iceAttackX += moveIceX;
								_iceAttackY -= moveIceY;
							}
						}
					}
				}
			}
			
			if(_underAttack){
				underAttackLastTime();
			}
		
		}
	}

	/**获取上一个循环经过的时间(毫秒)*/
	private void getLastSpanTime(){
		// When the game is sped up, the real elapsed time is used instead of the game's time.
		if(_game.isSpeedUp()){
			_lastSpanTime = _game.getRealLastSpanTime();
		}else{
			_lastSpanTime = _game.getLastSpanTime();
		}
	}
	
	/**静置延时*/
	private void waitTime(float timeMilliSecond, int setState) {
		// In the attack state the timer alone is not enough: _actionComplete must be true as well,
		// and once the game is over a completed action ends the state at once. The timer keeps
		// counting while blocked, so the change happens on the first call after completion.
		_timeCount += _lastSpanTime;
		if(_state == state_attack){
			if(((_timeCount >= timeMilliSecond) && _actionComplete) || (_actionComplete && _game.isGameOver())){
				_timeCount = 0;
				_state = setState;
			}
		}else{
			if(_timeCount >= timeMilliSecond) {
				_timeCount = 0;
				_state = setState;
			}
		}
	}

	
	
	/*********************************************************************
	 * attack module
	 * *******************************************************************/
	private void attack() {
		// Each time bulletReady fires, 65 of 100 draws launch a dart and the rest start the flash
		// that comes before the ice beam.
		if(bulletReady()){
			if(_game.getRandom().nextInt(100) < 65){
				_BDartMng.addDart();
			}
			else{
				_showLight = true;
				_game.playSound(Sounds.Bossbody_glacialray);
			}
		}
	}

	/**
	 * Returns true at most once per threshold. The firing call adds no time, draws a fresh
	 * threshold and clears _actionComplete.
	 */
	private boolean bulletReady() {
		boolean ready = false;
		if (_bulletReadyCount > _bulletGetReadyCount) {
			_bulletGetReadyCount = _game.getRandom().nextInt(500) + 800;
			_bulletReadyCount = 0;
			_actionComplete = false;
			ready = true;
		} else {
			_bulletReadyCount += _lastSpanTime;
		}
		return ready;
	}
	/**增加攻击准备的时间,*/
	public void addGetReadyTime(float time) {
		// Stretches only the current threshold and so delays the next attack; bulletReady draws
		// the following threshold afresh.
		_bulletGetReadyCount += time;
	}

	@Override
	public void draw(GL10 gl) {
		if(_appear){
			// Jet animation frame advances once every 30 ms of game time.
			_bmpsJetFire.setFrame((int)(_game.getGameTime()/30));
			if(!_broken){
				gl.glPushMatrix();
				// Green and blue scale by (1000 - _underAttackTimeCount)/1000, so a hit tints the
				// head and body full red, and the tint fades out over 1000 ms.
				gl.glColor4f(1, (1000f - _underAttackTimeCount)/1000f, (1000f - _underAttackTimeCount)/1000f, 1);
				gl.glTranslatef(_x - _bmpHead.getWidth()/2, _y + _bodyHeight/2 - _headFixY, 0);
				_bmpHead.draw(gl);
				gl.glColor4f(1, 1, 1, 1);
				gl.glPopMatrix();
				
				
				gl.glPushMatrix();
				gl.glTranslatef(_x, _y + _jetFireFixY, 0);
				gl.glScalef(_jetFireScale, _jetFireScale, 1);
				// This translate runs in scaled space, so the unscaled half sizes centre the jet
				// on (_x, _y + _jetFireFixY).
				gl.glTranslatef(-_jetFireHalfWidth, -_bmpsJetFire.getHeight()/2, 0);
				_bmpsJetFire.draw(gl);
				gl.glPopMatrix();
				
				
				gl.glPushMatrix();
				gl.glColor4f(1, (1000f - _underAttackTimeCount)/1000f, (1000f - _underAttackTimeCount)/1000f, 1);
				gl.glTranslatef(_x - _bodyWidth/2, _y - _bodyHeight/2, 0);
				// The light image is a base laid over the plain body, so the body is drawn under
				// it first.
				if(_bmp.equals(_bossBodyLight)){
					_bossBody.draw(gl);
				}
				_bmp.draw(gl);
				gl.glColor4f(1, 1, 1, 1);
				gl.glPopMatrix();
				
				
				
				if(_startAttackIce){
					gl.glPushMatrix();
					if(_iceAttackIsLeft){
						_bmpIce.drawFlip(gl, _iceAttackX - _bmpIce.getWidth()/2, _iceAttackY - _bmpIce.getHeight(),!_iceAttackIsLeft);
					}else{
						_bmpIce.drawFlip(gl, _iceAttackX + _bmpIce.getWidth()/2, _iceAttackY - _bmpIce.getHeight(),!_iceAttackIsLeft);
					}
					gl.glPopMatrix();
				}
				
			}else{
				if(_bossHeadisAppear){
					_bossHeadAppear.draw(gl);
				}else{
					gl.glPushMatrix();
					gl.glTranslatef(_x - _bmpHead.getWidth()/2, _y + _bodyHeight/2 - _headFixY, 0);
					_bmpHead.draw(gl);
					gl.glPopMatrix();
				}
				
				if(!_startBang){
					// The explosion starts 15 draw calls after breaking, spread over the current
					// image's box, with this object as its ExplodePos.
					_bangDelayFrame ++;
					if(_bangDelayFrame == 15){
						_startBang = true;
						_explodeFire.init(ConstantsAnimCommon.EXPLODE_FIRE, 10, _x - _bmp.getWidth()/2, _x + _bmp.getWidth()/2, _y - _bmp.getHeight()/2, _y + _bmp.getHeight()/2,this);
					}
				}
				
				// While brightening, only alpha follows _brokenAlpha; while dimming, all four
				// channels do, and the explosion's alpha is matched to them until the head
				// animation takes over.
				if(!_brokenLightFinish){
					
					gl.glPushMatrix();
					gl.glColor4f(1f, 1f, 1f, _brokenAlpha);
					gl.glTranslatef(_x, _y + _jetFireFixY, 0);
					gl.glScalef(_jetFireScale, _jetFireScale, 1);
					gl.glTranslatef(-_jetFireHalfWidth, -_bmpsJetFire.getHeight()/2, 0);
					_bmpsJetFire.draw(gl);
					gl.glColor4f(1, 1, 1, 1);
					gl.glPopMatrix();
					
					
					gl.glPushMatrix();
					gl.glColor4f(1f, 1f, 1f, _brokenAlpha);
					gl.glTranslatef(_x - _bmp.getWidth()/2, _y - _bmp.getHeight()/2, 0);
					if(_bmp.equals(_bossBodyLight)){
						_bossBody.draw(gl);
					}
					_bmp.draw(gl);
					gl.glColor4f(1, 1, 1, 1);
					gl.glPopMatrix();
					
					if(_startBang){
						_explodeFire.draw(gl);
					}
					
				}else{

					gl.glPushMatrix();
					gl.glColor4f(_brokenAlpha, _brokenAlpha, _brokenAlpha, _brokenAlpha);
					gl.glTranslatef(_x, _y + _jetFireFixY, 0);
					gl.glScalef(_jetFireScale, _jetFireScale, 1);
					gl.glTranslatef(-_jetFireHalfWidth, -_bmpsJetFire.getHeight()/2, 0);
					_bmpsJetFire.draw(gl);
					gl.glColor4f(1, 1, 1, 1);
					gl.glPopMatrix();
					
					
					gl.glPushMatrix();
					gl.glColor4f(_brokenAlpha, _brokenAlpha,_brokenAlpha, _brokenAlpha);
					gl.glTranslatef(_x - _bmp.getWidth()/2, _y - _bmp.getHeight()/2, 0);
					if(_bmp.equals(_bossBodyLight)){
						_bossBody.draw(gl);
					}
					_bmp.draw(gl);
					gl.glColor4f(1, 1, 1, 1);
					gl.glPopMatrix();
					
					if(!_bossHeadisAppear){
						if(_startBang){
							if(_brokenLightFinish){
								_explodeFire.updateAlpha(_brokenAlpha);
							}
							_explodeFire.draw(gl);
						}
					}
				
					
				
				}
			}
	
		}
	}

	@Override
	public float getDeltaX() {
		// Zero offsets are reported along both axes.
		return 0;
	}

	@Override
	public float getDeltaY() {
		return 0;
	}

	@Override
	public void getRect(RectF rect) {
		
		// The rect starts empty, so in the wait state, while the body is still outside the screen,
		// there is no hit box.
		rect.top = 0;
		rect.bottom = 0;
		rect.right = 0;
		rect.left = 0;
		
		float width = _bmp.getWidth();
		float height = _bmp.getHeight();

		switch (_state){
		case state_move:
		case state_attack:
		case state_escape:
			// Fractions of the current image, shifted into world y by the scroll position; top is
			// above bottom because y grows upward.
			rect.left = _x - width * 0.27459955f;
			rect.right = _x + width * 0.2860412f;
			rect.bottom = _y - height * 0.4187643f + _game.getYPosition();
			rect.top = _y + height * 0.49885583f + _game.getYPosition();
			break;
		}
	}
	
	/*************************************************************************
	 * game logical what game mng need
	 * ************************************************************************ 
	 */
	public boolean isStart(){
		return _start;
	}
	
	/**判断游戏中是否出现*/
	public boolean appear(){
		return _appear;
	}
	/** 
	 * 判断是否已经打掉
	 * */
	public boolean isBroken(){
		return _broken;
	}
	
	/**
	 * Cleared by a hit that does not break the body, and set again by setAttackReady or init.
	 */
	private boolean _attackReady;
	/**判断攻击的Ready*/
	public boolean ifAttackReady(){
		return _attackReady;
	}
	/**设置为可攻击状态*/
	public void setAttackReady(){
		_attackReady = true;
	}
	/**Under attack, enemy hit*/
	public void underAttack(int reduceLife){
		// Hits are ignored once broken. A fatal hit checks achievements before breaking; any other
		// hit starts the 1000 ms red tint.
		if(!_broken){
			_game.playSound(Sounds.Boss_underAttack);
			
			_life -= reduceLife;
			if(_life <= 0){
				checkKill();
				breakBody();
			}else{
				_underAttack = true;
				_underAttackTimeCount = 1000;
				_attackReady = false;
			}
		}
	}
	
	private void underAttackLastTime(){
		_underAttackTimeCount -= _lastSpanTime;
		if(_underAttackTimeCount < 0){
			_underAttackTimeCount = 0;
			_underAttack = false;
		}
	}
	
	public void breakBody(){
		// Score arguments depend on the pass: passes 1 to 3 end with 2, pass 4 ends with 1, and
		// later passes end with 0.
		if(_taskRound <= 3){
			_game.getBossScore().init(_x , _y, 1,2);
		}else if(_taskRound == 4){
			_game.getBossScore().init(_x, _y ,1,1);
		}else{
			_game.getBossScore().init(_x, _y ,1,0);
		} 
		
		_broken = true;
		_brokenLightFinish = false;
	}

	
	public void dispear(){
		// Ends the pass; the enemy factory is told to move on only if the body was broken.
		_start = false;
		_appear = false;
		
		if(_broken){
			_game.getEnemyFactory().BossNextStep();
		}
	}
	
	
	public void openKill(int index){
		// Both kill options share _taskIndex, so the latest call decides the achievement index.
		_taskIndex = index;
		_openKill = true;
	}
	
	public void openPefectKill(int index){
		_taskIndex = index;
		_openPerfectKill = true;
	}
	
	private void checkKill(){
		// The perfect kill takes precedence: while it is open, only passes 1 and 2 complete it,
		// and the plain kill is not checked even if it is also open. Each flag is cleared when its
		// achievement completes.
		if(_openPerfectKill){
			if(_taskRound <= 2){
				_game.getAchivsMng().completeAchiv(_taskIndex);
				_openPerfectKill = false;
			}
		}else if(_openKill){
			_game.getAchivsMng().completeAchiv(_taskIndex);
			_openKill = false;
		}
	}
}
