/*
 * Shows a two-stage popup after a boss: a level image appears first, then a score image, and init
 * awards points from a table indexed by boss + level. Each draw grows, fades and lifts both images
 * and clears isInShow when the score image has fully faded. Call init before draw, and call draw
 * once per frame until isInShow turns false.
 */
package com.melverio.game.cityjump.sprite;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapStore;

import javax.microedition.khronos.opengles.GL10;

public class BossScore {
    
    public static final int BOSS_GOODJOB = 0;
    public static final int BOSS_EXCELLENT = 1;
    public static final int BOSS_PERFECT = 2;
    public static final int BOSS_ARM_INDEX = 0;
    public static final int BOSS_BODY_INDEX = 1;
    public static final int BOSS_HEAD_INDEX = 2;

    /**
     * Score images are indexed by boss + level, the same index addScore uses for points, so both
     * tables must keep the same order.
     */
    private Bitmap[] _bmpsScore;
    private Bitmap[] _bmpsLevel;
    private Bitmap _bmpScore;
    private Bitmap _bmpLevel;
    private float _x;
    private float _y;
    private float _deltaScale;
    private float _deltaAlpha;
    private float _deltaY;
    private boolean _inShow;
    private boolean _appear;
    private float _scale;
    private float _alpha;
    private Game _game;
    private BitmapStore _bmpStore;
    /**
     * Elapsed time for the current frame, refreshed at the start of every draw; it drives the
     * upward drift and the 800 delay.
     */
    private float _lastSpanTime;
    private float _delay;
    private float _deltaScale1;
    private boolean _appear1;
    private float _scale1;
    private float _deltaAlpha1;
    private float _alpha1;
    private float _deltaY1;
    private float _speed;

    public BossScore(GLTextures glTextures, Game game) {
        _game = game;
        _bmpStore = game.getBmpStore();
        _bmpsScore = new Bitmap[5];
        _bmpsScore[0] = _bmpStore.load(glTextures, 119);
        _bmpsScore[1] = _bmpStore.load(glTextures, 116);
        _bmpsScore[2] = _bmpStore.load(glTextures, 118);
        _bmpsScore[3] = _bmpStore.load(glTextures, 120);
        _bmpsScore[4] = _bmpStore.load(glTextures, 117);
        _bmpsLevel = new Bitmap[3];
        _bmpsLevel[0] = _bmpStore.load(glTextures, 122);
        _bmpsLevel[1] = _bmpStore.load(glTextures, 121);
        _bmpsLevel[2] = _bmpStore.load(glTextures, 123);
        _deltaScale = 0.02f;
        _deltaAlpha = 0.03f;
        _deltaScale1 = 0.02f;
        _deltaAlpha1 = 0.03f;
        _speed = 0.1f;
    }
    
    /**
     * The sum boss + level must be 0 to 4 and level must be 0 to 2 to stay inside the arrays.
     * Example: boss 1 with level 2 gives index 3, which selects the fourth score image and adds
     * 5000 points.
     */
    public void init(float x, float y, int boss, int level){
        _inShow = true;
        _scale = 0.3f;
        _alpha = 0.3f;
        _scale1 = 0.3f;
        _alpha1 = 0.3f;
        _delay = 0;
        _deltaY1 = 0;
        _deltaY = 0;
        _appear1 = false;
        _appear = false;
        _bmpScore = _bmpsScore[boss + level];
        _bmpLevel = _bmpsLevel[level];
        addScore(boss + level);
        _x = Constants.SCREEN_WIDTH / 2f;
        _y = Constants.SCREEN_HEIGHT / 2f;
    }
    
    /**
     * An index outside 0 to 4 leaves the score at 0, so addScore(0) is still called.
     */
    private void addScore(int index) {
        int score = 0;
        switch (index) {
        case 0:
            score = 500;
            break;
        case 1:
            score = 1000;
            break;
        case 2:
            score = 3000;
            break;
        case 3:
            score = 5000;
            break;
        case 4:
            score = 10000;
            break;
        }
        _game.addScore(score);
    }

    public boolean isInShow() {
        return _inShow;
    }
    private void getLastSpanTime() {
        // While the game is sped up this takes the real frame time instead of the game's span
        // time.
        if (_game.isSpeedUp()) {
            _lastSpanTime = _game.getRealLastSpanTime();
        } else {
            _lastSpanTime = _game.getLastSpanTime();
        }
    }

    public void draw(GL10 gl) {
        getLastSpanTime();
        _deltaY += _speed * _lastSpanTime;
        _delay += _lastSpanTime;

        // Scale and alpha change by fixed amounts per draw call, not per unit of time. So scale
        // climbs from 0.3 past 1 in about 35 to 36 frames, and alpha fills to 1 within 24 frames.
        _scale += _deltaScale;

        if (_scale > 1) {
            _scale = 1;
            _appear = true;
        }
        // The image fades in until its scale caps at 1 and fades out after that. From full alpha,
        // a step of 0.03 takes about 34 frames to reach 0.
        if (!_appear) {
            _alpha += _deltaAlpha;
            if (_alpha > 1f) {
                _alpha = 1;
            }
        } else {
            _alpha -= _deltaAlpha;
            if (_alpha < 0) {
                _alpha = 0;
            }
        }

        gl.glPushMatrix();

        // The same alpha goes into every colour channel, which dims the image as it fades; the
        // colour is reset to white afterwards so later drawing is not tinted.
        gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
        
        gl.glTranslatef(0, _deltaY, 0);

        // Centring at y plus half the scaled height, then shifting by minus half the unscaled size
        // after glScalef, keeps the image's bottom edge at _y + _deltaY while it grows.
        gl.glTranslatef(_x, _y + _bmpLevel.getHeight() / 2f * _scale, 0);

        gl.glScalef(_scale, _scale, 1);

        gl.glTranslatef(-_bmpLevel.getWidth() / 2f, -_bmpLevel.getHeight() / 2f, 0);


        _bmpLevel.draw(gl);

        gl.glColor4f(1, 1, 1, 1);

        gl.glPopMatrix();
        
        // The score image starts only after 800 units of accumulated span time and then runs the
        // same grow-and-fade cycle with its own scale, alpha and drift.
        if (_delay > 800) {
            _deltaY1 += _speed * _lastSpanTime;
            _scale1 += _deltaScale1;

            if (_scale1 > 1) {
                _scale1 = 1;
                _appear1 = true;
            }
            if (!_appear1) {
                _alpha1 += _deltaAlpha1;
                if (_alpha1 > 1f) {
                    _alpha1 = 1;
                }
            } else {
                _alpha1 -= _deltaAlpha1;
                if (_alpha1 < 0) {
                    _alpha1 = 0;
                    // The popup ends when the score image has fully faded; the level image has no
                    // effect on this.
                    _inShow = false;
                }
            }

            gl.glPushMatrix();

            gl.glColor4f(_alpha1, _alpha1, _alpha1, _alpha1);
            
            gl.glTranslatef(0, _deltaY1, 0);

            gl.glTranslatef(_x, _y + _bmpScore.getHeight() / 2f * _scale1, 0);

            gl.glScalef(_scale1, _scale1, 1);

            gl.glTranslatef(-_bmpScore.getWidth() / 2f, -_bmpScore.getHeight() / 2f, 0);


            _bmpScore.draw(gl);

            gl.glColor4f(1, 1, 1, 1);

            gl.glPopMatrix();
        }
        
        
        
    }
}
