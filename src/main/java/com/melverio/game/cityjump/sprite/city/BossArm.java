/*
 * Runs one boss arm that reaches in from the left or right screen edge, slams the ground, strikes
 * and withdraws, repeating each time init is called. calc moves the arm one step through a state
 * machine, timed by the game's last frame span: wait, move in, shake, attack, attack end, escape.
 * The draw and collision-rectangle methods read the same _x, _y, _bmp and frame indices that calc
 * updates. Hits go through underAttack, which spends the life of the current side and, at zero,
 * breaks the arm so it slides out with an explosion. Once both sides are broken, the boss's next
 * step is triggered.
 */
package com.melverio.game.cityjump.sprite.city;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.ConstantsAnimCommon;
import com.melverio.game.cityjump.global.ConstantsGame;
import com.melverio.game.cityjump.global.Sounds;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.basic.Sprite;

import javax.microedition.khronos.opengles.GL10;

/**
 * One object plays both arms: _isLeft picks the side for the current pass, and arrays indexed 0
 * for left and 1 for right keep per-side life, broken flags and appearance counts across passes.
 */
public class BossArm implements Sprite, ExplodePos {

    /** 状态 */
    private static final int state_wait = 0;
    private static final int state_move = 1;
    private static final int state_attack = 2;
    private static final int state_attackEnd = 3;
    private static final int state_shake = 4;
    private static final int state_escape = 5;

    private Game _game;

    /** range of arm's posX in screen */
    private float screen_width;

    /** 存活 */
    private boolean _appear; // 生存
    /**
     * Set true by init and false by dispear once the arm has left the screen, so it marks a pass
     * still in progress.
     */
    private boolean _start; // 攻击模式中
    /**
     * Cleared when a hit does not break the arm; only setAttackReady sets it back to true after
     * init.
     */
    private boolean _attackReady; // 可攻击标志
    private boolean _isBroken; // 是否被击破
    /**
     * Each sound flag lets its sound play once per pass; init sets them true and calc clears them
     * when the sound plays.
     */
    private boolean _soundArmStreth;
    private boolean _soundArmAttack;

    /** 状态相关 */
    private int _state;

    /** 位置相关 */
    private float _startY; // 手臂激活需要到达的高度
    private float _x;
    private float _y;

    /** 位图相关 */
    private Bitmap _bmp; // 显示图像
    private Bitmap _bossArm;// regular
    private Bitmap _bossArmAttack1;// start attack
    private Bitmap _bossArmAttack2;// hogging
    private Bitmap _bossArmAttack3;// prepare for attack
    private Bitmap _bossArmShake1; // shaking 1
    private Bitmap _bossArmShake2; // shaking 2

    /** 攻击相关 */
    private int _attackBmpNum; // 攻击动画数量
    /**
     * Advances by one per calc call rather than by time, so each attack frame lasts one update
     * before the final frame holds.
     */
    private int _bmpAttackIndex; // 0~3，对应4个攻击动画
    private Bitmap[] _bmpsAttack; // 攻击动画集合

    /** 手抖动相关属性 */
    private int _shakeIndex; // 0~3，对应4个抖动动画
    private int _shakeBmpNum; // 抖动动画数量
    private Bitmap[] _bmpsShake; // 4个震动动画

    /** 定时相关 */
    private float _timeCount;
    /**
     * Span of the last frame, refreshed at the top of each active calc; every timer and movement
     * step is scaled by it.
     */
    private float _lastSpanTime;

    /** 移动参过计算相关 */
    private float _speedX;
    private float _speedY;
    /**
     * Duration of the move-in slide, in the same units as the frame span; both speeds are derived
     * from it.
     */
    private float _time;
    private float _endLeftX;
    private float _endRightX;
    private float _endY;

    /** 被击相关 */
    private float _explodeX;
    private float _explodeY;
    private boolean _isLeft;
    /**
     * Life left per side; it is set only in the constructor, so damage carries over from one pass
     * to the next.
     */
    private int[] _life = new int[2];
    /**
     * Per-side broken flags; init uses them to choose a side and dispear checks both to end this
     * boss phase.
     */
    private boolean[] _broken = new boolean[2];
    private ExplodeFire _explodeFire;
    /**
     * Counts down from 1000 after a non-breaking hit and drives the red tint in draw.
     */
    private float _underAttackTimeCount;
    private boolean _underAttack;

    /** 得分相关 */
    private int[] _taskRound;
    /**
     * Achievement goals switched on from outside; both share _taskIndex, so the last open call
     * decides which achievement is completed.
     */
    private boolean _openKill;
    private boolean _openPerfectKill;
    private int _taskIndex;


    /**
     * Loads every arm image and derives the movement speeds and end points from the plain arm
     * image's size, so nothing here depends on which side is chosen later.
     */
    public BossArm(GLTextures textures, Game game) {
        _game = game;
        screen_width = Constants.SCREEN_WIDTH;
        // 移动手臂图像初始化
        _bossArm = _game.getBmpStore().load(textures, 92);
        // 攻击动画图像
        _bossArmAttack1 = _game.getBmpStore().load(textures, 93);
        _bossArmAttack2 = _game.getBmpStore().load(textures, 94);
        _bossArmAttack3 = _game.getBmpStore().load(textures, 95);
        // 抖动动画图像
        _bossArmShake1 = _game.getBmpStore().load(textures, 96);
        _bossArmShake2 = _game.getBmpStore().load(textures, 97);
        /** 攻击相关初始化 */
        _attackBmpNum = 4; // 4个攻击动画
        _shakeBmpNum = 4; // 4个抖动动画
        // 攻击动画集合
        _bmpsAttack = new Bitmap[_attackBmpNum];
        // Frame 0 reuses the plain arm image, so the attack begins from the pose used while
        // moving.
        _bmpsAttack[0] = _bossArm;
        _bmpsAttack[1] = _bossArmAttack1;
        _bmpsAttack[2] = _bossArmAttack2;
        _bmpsAttack[3] = _bossArmAttack3;
        // 抖动动画集合
        _bmpsShake = new Bitmap[_shakeBmpNum];
        // Each shake image fills two slots, so at one index step per calc call each image shows
        // for two updates.
        _bmpsShake[0] = _bossArmShake2;
        _bmpsShake[1] = _bossArmShake2;
        _bmpsShake[2] = _bossArmShake1;
        _bmpsShake[3] = _bossArmShake1;
        /** 移动相关的参数 */
        // 移动时间
        _time = 1500;
        // (Y轴移动时)初始坐标
        _y = Constants.BOSS_ARM_START_Y;
        // Vertical speed covers the full rise from BOSS_ARM_START_Y to the resting height
        // BOSS_ARM_TOP minus the arm height, spread over _time.
        _speedY = (_y - (Constants.BOSS_ARM_TOP - _bossArm.getHeight()))
            / _time;
        // (X轴移动时)速度
        _speedX = textures.getGLTexture(92).width
            / _time;
        // (X轴移动时)终点坐标
        _endLeftX = Constants.BORDER_WIDTH + _bossArm.getWidth() / 2.0F;
        // Mirror of the left end point, so both sides stop the same distance in from their border.
        _endRightX = Constants.SCREEN_WIDTH - _endLeftX;
        // (X轴移动时)Y坐标
        _endY = Constants.BOSS_ARM_TOP - _bossArm.getHeight();

        // 用来求出碰撞矩形
        _bmp = _bossArm;

        // 生命系统初始化
        _life[1] = ConstantsGame.BOSS_ARM_LIFE;
        // Both sides start with the same life, and nothing here restores it.
        _life[0] = ConstantsGame.BOSS_ARM_LIFE;

        // 爆炸系统初始化
        _explodeFire = _game.getExplodeFire();

        // 初始化得分系统
        _openKill = false;
        _openPerfectKill = false;
        _taskRound = new int[2];
    }

    /**
     * 初始化
     * 
     * @param y 手臂出现所需到达的高度
     */
    public void init(float y) {
        // The arm stays hidden until calc sees the game's Y position reach _startY.
        _appear = false; // 手臂暂未出现
        _startY = y;
        _underAttackTimeCount = 0;

        /** 动作相关初始化 */
        _start = true; // 攻击起始状态
        _attackReady = true; // 一旦开始攻击，攻击状态启动
        _underAttack = false;

        /** 生命相关初始化 */
        _isBroken = false;

        /** 位置初始化 */
        if (_broken[0] == false && _broken[1] == false) {
            // With neither side broken the side is random; otherwise the unbroken side is forced;
            // if both are broken, the previous value of _isLeft is kept.
            _isLeft = _game.getRandom().nextBoolean();
        } else {
            if (_broken[0] == false) {
                _isLeft = true;
            } else if (_broken[1] == false) {
                _isLeft = false;
            }
        }

        /** 状态相关初始化 */
        // 默认状态
        _state = state_wait;
        _timeCount = 0f;

        // 出现场所(X轴)
        if (_isLeft) { // left
            // Starts half a bitmap width outside the border, and _endLeftX is half a width inside
            // it, so the slide in covers exactly one arm width horizontally.
            _x = Constants.BORDER_WIDTH - _bossArm.getWidth() / 2.0F;
        } else {
            _x = screen_width - Constants.BORDER_WIDTH + _bossArm.getWidth()
                / 2.0F;
        }
        _y = Constants.BOSS_ARM_START_Y;

        /** 攻击相关初始状态 */
        // 攻击动画集合中的初始攻击动画索引
        _bmpAttackIndex = 0;
        // shaking animation index
        _shakeIndex = 0;
        _soundArmAttack = true;
        _soundArmStreth = true;

        /** 得分相关 */
        if (_isLeft == true) {
            // Counts passes per side; addScore and checkPerfectKill read these counts, and they
            // are never reset.
            _taskRound[0]++;
        } else {
            _taskRound[1]++;
        }

    }

    /**
     * During speed-up the real span is used instead of the game's regular span, so the arm's
     * timing follows the real frame time.
     */
    private void getLastSpanTime() {
        if (_game.isSpeedUp()) {
            _lastSpanTime = _game.getRealLastSpanTime();
        } else {
            _lastSpanTime = _game.getLastSpanTime();
        }
    }

    /**
     * 后台计算，包括后台统一迁移动作(Y轴)等
     */
    @Override
    public void calc() {

        // Until activated, calc returns early and no timers or motion run; once _appear is true
        // this check is skipped.
        if (_appear == false) {
            if (_game.getYPosition() >= _startY) {
                _appear = true;
            } else {
                return;
            }
        }

        getLastSpanTime();

        /** 算出手臂一定时间内X轴和Y轴迁移距离 */
        if (_isBroken) {
            calcBroken();
        } else {
            /** 根据手臂当前状态进行不同的运动 */
            float deltaX = _speedX * _lastSpanTime;
            float deltaY = _speedY * _lastSpanTime;
            switch (_state) {

            // Holds for 2000 time units, then switches to move; _timeCount was reset to zero by
            // init.
            case state_wait: // wait for next attack
                waitTime(2000f, state_move);
                break;

            case state_move: // move
                _bmp = _bossArm;
                if (_isLeft) {
                    // On overshoot the arm snaps to the exact end point and then stays there while
                    // waitTime runs 400 units before the shake starts.
                    if (_x + deltaX > _endLeftX) {
                        _x = _endLeftX;
                        _y = _endY;
                        waitTime(400f, state_shake);
                    } else {
                        _x += deltaX;
                        _y -= deltaY;
                    }
                } else {
                    // The right arm moves toward smaller X, so it stops when the next step would
                    // pass _endRightX.
                    if (_x - deltaX < _endRightX) {
                        _x = _endRightX;
                        _y = _endY;
                        waitTime(400f, state_shake);
                    } else {
                        _x -= deltaX;
                        _y -= deltaY;
                    }
                }
                // sound
                if (_soundArmStreth) {
                    _soundArmStreth = false;
                    _game.playSound(Sounds.Arm_streth);
                }
                break;

            // 总共4个循环帧，第3帧进入第4帧
            case state_attack: // attack
                // Position is recomputed from the current frame's size each update, so frames of
                // different widths stay flush with the border and rest on BOSS_ARM_TOP.
                _bmp = _bmpsAttack[_bmpAttackIndex];
                if (_isLeft) {
                    _x = Constants.BORDER_WIDTH + _bmp.getWidth() / 2.0F;
                } else {
                    _x = screen_width
                        - (Constants.BORDER_WIDTH + _bmp.getWidth() / 2.0F);
                }

                _y = Constants.BOSS_ARM_TOP - _bmp.getHeight();

                // Frames 0 to 2 advance one per update; on frame 3 the index stays and waitTime
                // holds it 100 units before attack end.
                if (_bmpAttackIndex != _attackBmpNum - 1) {
                    _bmpAttackIndex++;
                } else {

                    /** 关键状态设置 */
                    waitTime(100f, state_attackEnd);
                }
                // sound
                if (_soundArmAttack) {
                    _soundArmAttack = false;
                    _game.playSound(Sounds.Arm_attack);
                }
                break;

            case state_attackEnd: // end of attack
                // Holds the last attack frame 900 units before withdrawing.
                waitTime(900f, state_escape);
                break;

            case state_escape: // escape   
                // The index is still 3 here, because attack end is only reached from frame 3.
                _bmp = _bmpsAttack[_bmpAttackIndex];
                
                if (_isLeft) {
                    _x -= deltaX;
                    // Leaves once half of the second attack image's width is past the left edge,
                    // that is, fully off screen, then dispear ends the pass.
                    if (_x < -_bossArmAttack2.getWidth() / 2.0F) {
                        dispear();
                    }
                } else {
                    _x += deltaX;
                    if (_x > screen_width + _bossArmAttack2.getWidth() / 2.0F) {
                        dispear();
                    }
                }
                break;

            case state_shake: // shaking(hit the ground)
                // Same per-update frame stepping as attack: indices 0 to 3, then a 400-unit hold
                // on the last frame before attacking.
                _bmp = _bmpsShake[_shakeIndex];
                if (_isLeft) {
                    _x = Constants.BORDER_WIDTH + _bmp.getWidth() / 2.0F;
                } else {
                    _x = screen_width
                        - (Constants.BORDER_WIDTH + _bmp.getWidth() / 2.0F);
                }
                _y = Constants.BOSS_ARM_TOP - _bmp.getHeight();

                if (_shakeIndex != _shakeBmpNum - 1) {
                    _shakeIndex++;
                } else {
                    waitTime(400f, state_attack);
                }
                break;

            default:
                break;
            }

            // under attack
            if (_underAttack == true) {
                underAttackLastTime();
            }
        }
    }

    /**
     * 手臂被打破之后设置手臂运动速度
     */
    private void calcBroken() {
        // A broken arm slides straight back out at the horizontal speed, with no vertical motion,
        // until it is fully off screen.
        float deltaX = _speedX * _lastSpanTime;
        if (_isLeft) {
            _x -= deltaX;
            if (_x < -_bmp.getWidth() / 2.0F) {
                dispear();
            }
        } else {
            _x += deltaX;
            if (_x > screen_width + _bmp.getWidth() / 2.0F) {
                dispear();
            }
        }

    }

    /**
     * @param time
     *            等待时间
     * @param nextState
     *            转入下一状态
     */
    private void waitTime(float time, int nextState) {
        // _timeCount builds up across calls and is reset only on the switch, so a later wait
        // always starts from zero.
        _timeCount += _lastSpanTime;
        if (_timeCount > time) { // 过了time时间后转入下一动作
            _timeCount = 0;
            // 状态转换
            _state = nextState;
        }
    }

    /**
     * 被攻击的闪烁动画时间计数
     */
    private void underAttackLastTime() {
        // Counts down by the frame span and clamps at zero so the tint in draw returns to full
        // white.
        _underAttackTimeCount -= _lastSpanTime;
        if (_underAttackTimeCount < 0) {
            _underAttackTimeCount = 0;
            _underAttack = false;
        }
    }

    /**
     * 手臂离开屏幕后消失
     */
    private void dispear() {
        // Ends the pass; the arm stays hidden until init is called again.
        _start = false;
        _appear = false;
        // The boss moves on only once both sides have been broken, whichever arm leaves last.
        if ((_broken[0] == true) && (_broken[1] == true)) {
            _game.getEnemyFactory().BossNextStep();
        }
    }

    /**
     * 绘制手臂
     */
    @Override
    public void draw(GL10 gl) {
        if (_appear) {

            gl.glPushMatrix();
            // Green and blue scale with the flash counter: at 1000 they are 0 (pure red tint), at
            // 500 they are 0.5, at 0 the arm is drawn normally.
            gl.glColor4f(1f,
                (1000 - _underAttackTimeCount) / 1000f,
                (1000 - _underAttackTimeCount) / 1000f,
                1f);
            _bmp.drawFlip(gl, _x, _y, _isLeft);
            // Resets the color so later sprites are not tinted.
            gl.glColor4f(1f, 1f, 1f, 1f);
            gl.glPopMatrix();

            // explode and clear
            if (_isBroken) {
                // The explosion is drawn only while the arm is still visible, so it stops once
                // dispear runs.
                _explodeFire.draw(gl);
            }
        }
    }

    /**
     * 获取碰撞矩形 -- 用来确定碰撞范围
     * 
     * @param rect 输出的碰撞矩形
     */
    @Override
    public void getRect(RectF rect) {
        // Zeroed first so states without a case, such as wait, report an empty rectangle.
        rect.top = 0;
        rect.bottom = 0;
        rect.right = 0;
        rect.left = 0;

        // Sizes come from the current frame, so this must run after calc has set _bmp for the
        // state.
        float width = _bmp.getWidth();
        float height = _bmp.getHeight();

        switch (_state) {
        // Each rectangle is given as fractions of the current frame's size, mirrored by side. For
        // example, with width 100 on the left the move box spans _x+20.4 to _x+50.
        case state_move: // move
            if (!_isLeft) {
                rect.left = _x - 0.5f * width;
                rect.right = _x - 0.20435968f * width;
            } else {
                rect.left = _x + 0.20435968f * width;
                rect.right = _x + 0.5f * width;
            }

            // Adding the game's Y position turns screen Y into world Y; top gets the larger
            // fraction, so top is numerically above bottom here.
            rect.bottom = _y + _game.getYPosition() + 0.08928572f
                * height;
            rect.top = _y + _game.getYPosition() + 0.25510204f * height;

            break;
        case state_attack:// start attack
            // Attack frames have different shapes, so each frame index has its own box; frame 3 is
            // centred and the same on both sides.
            switch (_bmpAttackIndex) {
            case 0:
                // 前端爆破
                if (!_isLeft) {
                    rect.left = _x - 0.5f * width;
                    rect.right = _x - 0.20435968f * width;
                } else {
                    rect.left = _x + 0.20435968f * width;
                    rect.right = _x + 0.5f * width;
                }

                rect.bottom = _y + _game.getYPosition()
                    + 0.08928572f * height;
                rect.top = _y + _game.getYPosition() + 0.25510204f
                    * height;

                break;
            case 1:
                if (!_isLeft) {
                    rect.left = _x - 0.5f * width;
                    rect.right = _x;
                } else {
                    rect.left = _x;
                    rect.right = _x + 0.5f * width;
                }
                rect.bottom = _y + _game.getYPosition();
                rect.top = _y + _game.getYPosition()
                    + 0.49382716f * height;
                break;
            case 2:
                if (!_isLeft) {
                    rect.left = _x - 0.7777778f * width;
                    rect.right = _x + 0.38674033f * width;
                } else {
                    rect.left = _x - 0.38674033f * width;
                    rect.right = _x + 0.7777778f * width;
                }
                rect.bottom = _y + _game.getYPosition();
                rect.top = _y + _game.getYPosition()
                    + 0.65789473f * height;
                break;
            case 3:
                if (!_isLeft) {
                    rect.left = _x - 0.5f * width;
                    rect.right = _x + 0.5f * width;
                } else {
                    rect.left = _x - 0.5f * width;
                    rect.right = _x + 0.5f * width;
                }
                rect.bottom = _y + _game.getYPosition();
                rect.top = _y + _game.getYPosition()
                    + 0.41860464f * height;
                break;
            default:
                break;
            }
            break;
        case state_attackEnd: // end of attack
        case state_escape: // escape
            if (!_isLeft) {
                // Attack end and escape share one box, since both show the last attack frame.
                rect.left = _x - 0.1633987f * width;
                rect.right = _x + 0.5f * width;
            } else {
                rect.left = _x - 0.5f * width;
                rect.right = _x + 0.1633987f * width;
            }
            rect.bottom = _y + _game.getYPosition();
            rect.top = _y + _game.getYPosition()
                + 0.30232558f * height;
            break;

        case state_shake: // 敲击地板
            // Shake indices 0 and 1 show the same image, as do 2 and 3, so the boxes are grouped
            // the same way.
            switch (_shakeIndex) {
            case 0:
            case 1:
                if (!_isLeft) {
                    rect.left = _x - 0.48379052f * width;
                    rect.right = _x - 0.09975062f * width;
                } else {
                    rect.left = _x + 0.09975062f * width;
                    rect.right = _x + 0.48379052f * width;
                }
                rect.bottom = _y + _game.getYPosition()
                    + 0.048076924f * height;
                rect.top = _y + _game.getYPosition() + 0.49358973f
                    * height;
                break;

            // 砸地状态的碰撞范围
            case 2:
            case 3:
                if (!_isLeft) {
                    rect.left = _x - 0.43735224f * width;
                    rect.right = _x - 0.06382979f * width;
                } else {
                    rect.left = _x + 0.06382979f * width;
                    rect.right = _x + 0.43735224f * width;
                }
                rect.bottom = _y + _game.getYPosition()
                    + 0.13469388f * height;
                rect.top = _y + _game.getYPosition()
                    + 0.5877551f * height;
                break;
            default:
                break;
            }
            break;

        default:
            break;
        }

    }

    /**
     * True only on the final attack frame, including its 100-unit hold before attack end.
     */
    public boolean isInStateAttack3() {
        return _state == state_attack && _bmpAttackIndex == 3;
    }

    /**
     * Covers both the post-attack hold and the slide out.
     */
    public boolean isInEscapeMode() {
        return _state == state_escape || _state == state_attackEnd;
    }

    // FIREMODE
    public void getFireModeRect(RectF rect) {
        // A second hit area with its own fractions per state and frame; it is zeroed first, so
        // wait and unlisted cases give an empty box.
        rect.top = 0;
        rect.bottom = 0;
        rect.right = 0;
        rect.left = 0;

        float width = _bmp.getWidth();
        float height = _bmp.getHeight();

        switch (_state) {
        case state_move: // move
            if (!_isLeft) {
                rect.left = _x - 0.040871933f * width;
                rect.right = _x + 0.22070844f * width;
            } else {
                rect.left = _x - 0.22070844f * width;
                rect.right = _x + 0.040871933f * width;
            }
            rect.bottom = _y + _game.getYPosition() + 0.4387755f
                * height;
            rect.top = _y + _game.getYPosition() + 0.7653061f
                * height;
            break;

        case state_attack:// start attack
            switch (_bmpAttackIndex) {
            case 0:
                // boss手甲被攻击
                if (!_isLeft) {
                    rect.left = _x - 0.040871933f * width;
                    rect.right = _x + 0.22070844f * width;
                } else {
                    rect.left = _x - 0.22070844f * width;
                    rect.right = _x + 0.040871933f * width;
                }
                rect.bottom = _y + _game.getYPosition()
                    + 0.4387755f * height;
                rect.top = _y + _game.getYPosition() + 0.7653061f
                    * height;
                break;

            case 1:
                if (!_isLeft) {
                    rect.left = _x - 0.08256881f * width;
                    rect.right = _x + 0.19571866f * width;
                } else {
                    rect.left = _x - 0.19571866f * width;
                    rect.right = _x + 0.08256881f * width;
                }
                rect.bottom = _y + _game.getYPosition()
                    + 0.44444445f * height;
                rect.top = _y + _game.getYPosition() + 0.78271604f
                    * height;
                break;

            case 2:
                if (!_isLeft) {
                    rect.left = _x - 0.3922652f * width;
                    rect.right = _x + 0.049723756f * width;
                } else {
                    rect.left = _x - 0.049723756f * width;
                    rect.right = _x + 0.3922652f * width;
                }
                rect.bottom = _y + _game.getYPosition()
                    + 0.01754386f * height;
                rect.top = _y + _game.getYPosition() + 0.877193f
                    * height;
                break;

            case 3:
                if (!_isLeft) {
                    rect.left = _x - 0.43137255f * width;
                    rect.right = _x + 0.13071896f * width;
                } else {
                    rect.left = _x - 0.13071896f * width;
                    rect.right = _x + 0.43137255f * width;
                }
                rect.bottom = _y + _game.getYPosition()
                    + 0.25581396f * height;
                rect.top = _y + _game.getYPosition() + 0.76744187f
                    * height;
                break;
            }
            break;

        case state_attackEnd: // end of attack
        case state_escape: // escape
            // Only the last attack frame has a box here; any other index would leave the zeroed
            // rectangle.
            if (_bmpAttackIndex == 3) {
                if (!_isLeft) {
                    rect.left = _x - 0.43137255f * width;
                    rect.right = _x + 0.13071896f * width;
                } else {
                    rect.left = _x - 0.13071896f * width;
                    rect.right = _x + 0.43137255f * width;
                }
                rect.bottom = _y + _game.getYPosition()
                    + 0.25581396f * height;
                rect.top = _y + _game.getYPosition()
                    + 0.76744187f * height;
            }
            break;

        // attact map shaking!!
        case state_shake: // shake
            switch (_shakeIndex) {
            case 0:
            case 1:
                if (!_isLeft) {
                    rect.left = _x + 0.0074812965f * width;
                    rect.right = _x + 0.276808f * width;
                } else {
                    rect.left = _x - 0.276808f * width;
                    rect.right = _x - 0.0074812965f * width;
                }
                rect.bottom = _y + _game.getYPosition()
                    + 0.42307693f * height;
                rect.top = _y + _game.getYPosition() + 0.74038464f
                    * height;
                break;
            case 2:
            case 3:
                if (!_isLeft) {
                    rect.left = _x + 0.01891253f * width;
                    rect.right = _x + 0.32624114f * width;
                } else {
                    rect.left = _x - 0.32624114f * width;
                    rect.right = _x - 0.01891253f * width;
                }
                rect.bottom = _y + _game.getYPosition()
                    + 0.40816328f * height;
                rect.top = _y + _game.getYPosition()
                    + 0.71428573f * height;
                break;
            default:
                break;
            }
            break;

        default:
            break;
        }
    }

    /**
     * Ignored once broken, so extra hits during the slide out do nothing.
     */
    public void underAttack(int reduceLife) {
        if (_isBroken) {
            return;
        } else {
            int index;
            // Damage goes to the side currently shown, matching the 0 left and 1 right indexing of
            // _life and _broken.
            if (_isLeft) {
                index = 0;
            } else {
                index = 1;
            }

            _game.playSound(Sounds.Boss_underAttack);
            // 生命相关
            _life[index] -= reduceLife;
            // Life at or below zero breaks the arm; the broken flag is set before
            // checkPerfectKill, which reads both flags.
            if (_life[index] <= 0) {
                _broken[index] = true;
                checkPerfectKill(index);
                breakArm();
            } else {
                // start effect
                _underAttack = true;
                _underAttackTimeCount = 1000f;
                // end attack action
                _attackReady = false;
            }
        }

    }

    public boolean isBroken() {
        return _isBroken;
    }

    public void breakArm() {
        
        // Scoring uses the position before any further movement and the pass count for this side.
        this.addScore();
        
        _isBroken = true; // 手臂破碎

        // BOSS被破坏的图像设置
        switch (_state) {
        case state_wait:
            break;
        case state_move:
            _bmp = _bossArm;
            break;
        case state_attack:
            _bmp = _bmpsAttack[_bmpAttackIndex];
            break;
        case state_escape:
            _bmp = _bmpsAttack[_bmpAttackIndex];
            break;
        case state_shake:
            _bmp = _bmpsShake[_shakeIndex];
            break;
        }

        // start effect
        _explodeX = _x;
        _explodeY = _y;
        // The explosion covers the current frame's box, centred on _x and rising from _y by the
        // frame height, and takes this arm as its position source.
        _explodeFire.init(ConstantsAnimCommon.EXPLODE_FIRE, 10, _x
            - _bmp.getWidth() / 2.0F, _x + _bmp.getWidth() / 2.0F, _y, _y
            + _bmp.getHeight(), this);

    }

    private void addScore() {
        // The score call's last argument depends on which pass broke this side: 2 on the first
        // pass, 1 on the second, 0 after that.
        if ((_isLeft == true && _taskRound[0] == 1)
            || (_isLeft == false && _taskRound[1] == 1)) {
            _game.getBossScore().init(_x, _y, 0, 2);
        } else if ((_isLeft == true && _taskRound[0] == 2)
            || (_isLeft == false && _taskRound[1] == 2)) {
            _game.getBossScore().init(_x, _y, 0, 1);
        } else {
            _game.getBossScore().init(_x, _y, 0, 0);
        }
    }

    public boolean isStart() {
        return _start;
    }

    public boolean appear() {
        return _appear;
    }

    public boolean ifAttackReady() {
        return _attackReady;
    }

    public void setAttackReady() {
        _attackReady = true;
    }

    @Override
    public float getDeltaX() {
        // Grows as calcBroken slides the arm out, starting at zero when breakArm stores the
        // position.
        return _x - _explodeX;
    }

    @Override
    public float getDeltaY() {
        return _y - _explodeY;
    }

    public void openKill(int index) {
        // Records the achievement slot completed once both arms are broken.
        _openKill = true;
        _taskIndex = index;
    }

    public void openPerfectKill(int index) {
        // Records the achievement slot used by the stricter check; when it is open it takes
        // priority over the kill goal in checkPerfectKill.
        _openPerfectKill = true;
        _taskIndex = index;
    }

    private void checkPerfectKill(int index) {
        if (_openPerfectKill) {
            // Completed only if this side broke on its first pass and the other side has never
            // appeared, that is, the first arm shown was destroyed before the side switched.
            if (_taskRound[index] == 1 && _taskRound[1 - index] == 0) {
                _openPerfectKill = false;
                _game.getAchivsMng().completeAchiv(_taskIndex);
            }
        } else if (_openKill) {
            // Completes once both sides are broken; each goal is cleared when completed, so it
            // fires at most once.
            if (_broken[0] && _broken[1]) {
                _openKill = false;
                _game.getAchivsMng().completeAchiv(_taskIndex);
            }
        }
    }

}
