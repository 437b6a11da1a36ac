/*
 * An enemy bird that waits until the game's Y position passes _startMoveY. For BIRD_WAIT_TIME it
 * then holds a fixed height above the view bottom while sliding in from its edge to a waiting x.
 * After that it flies across, moving horizontally at _speedX and dropping relative to the view at
 * _speedY. calc measures game time elapsed since the previous call, and init must be called first
 * to reset the timers. The animation frame follows global game time, not the bird's phase.
 */
package com.melverio.game.cityjump.sprite.city;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.ConstantsAnimCity;
import com.melverio.game.cityjump.global.ConstantsGame;
import com.melverio.game.cityjump.global.Sounds;
import com.melverio.game.cityjump.sprite.Enemy;
import com.melverio.game.cityjump.sprite.StarType;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.BitmapSeriesIdentical;
import com.melverio.game.sound.SoundType;

import javax.microedition.khronos.opengles.GL10;

public class Bird implements Enemy {

    private long _bottom;

    private float _x;
    private boolean _isFacingRight;

    /**
     * init resets this, so the first calc measures elapsed time from init.
     */
    private long _lastGameTime;

    private float _flytime;
    private float _waittime;
    private float _speedX;

    private float bird_wait_left;
    private float bird_wait_right;
    private float bird_height;
    private float screen_width;

    private float _speedY;

    private float _startMoveY;

    private BitmapSeriesIdentical _bmps;

    private Game _game;

    private float _leftx;
    private float _rightx;

    private float _hitInsetBottom;
    private float _hitInset;

    public Bird(GLTextures textures, Game game) {
        _game = game;
        _bmps = new BitmapSeriesIdentical(textures, ConstantsAnimCity.BIRD_IDS);

        bird_wait_left = ConstantsGame.BIRD_WAIT_LEFT;
        bird_wait_right = ConstantsGame.BIRD_WAIT_RIGHT;
        bird_height = (int) _bmps.getHeight();
        screen_width = Constants.SCREEN_WIDTH;
        _hitInsetBottom = _bmps.getHeight() * 4f / 75f;
        _hitInset = _bmps.getWidth() * 6f / 75f;
    }

    public void init(long y, boolean isFacingRight, float speedY) {
        _bottom = y;
        _isFacingRight = isFacingRight;
        _waittime = 0;
        _flytime = 0;
        _lastGameTime = _game.getGameTime();
        _speedY = speedY;

        _startMoveY = _bottom - Constants.BIRD_STARTMOVE_LOGIC_Y;

        if (_isFacingRight) {
            _x = Constants.BIRD_MOST_LEFT;
            // Only the starting side's anchor is set: _leftx is read only when facing right, and
            // _rightx only when facing left.
            _leftx = _x;
        } else {
            _x = Constants.BIRD_MOST_RIGHT;
            _rightx = _x;
        }
    }

    @Override
    public void calc() {

        float deltaTime = _game.getGameTime() - _lastGameTime;

        // During flight the bird covers (screen_width - bird_wait_left) horizontally in the time
        // it drops from BIRD_STARTMOVE_LOGIC_Y to BIRD_DESTINATION. Example: a horizontal span of
        // 400 over a vertical span of 500 gives _speedX = 0.8 * _speedY.
        _speedX = _speedY * (screen_width - bird_wait_left)
                / (Constants.BIRD_STARTMOVE_LOGIC_Y - Constants.BIRD_DESTINATION);

        if (_game.getYPosition() > _startMoveY) {

            // Waiting phase: x is the anchor plus _speedX times the accumulated wait time. Once x
            // passes the waiting point, it is snapped back to it on the next call.
            if (_waittime < ConstantsGame.BIRD_WAIT_TIME) {
                _waittime += deltaTime;
                float deltax = (_speedX * _waittime);
                // Pinning the bottom to the view keeps the bird at the same screen height while it
                // waits.
                _bottom = (long) (_game.getYPosition() + Constants.BIRD_STARTMOVE_LOGIC_Y);

                if (_isFacingRight) {
                    if (_x < bird_wait_left) {
                        _x = _leftx + deltax;
                    } else if (_x > bird_wait_left) {
                        _x = bird_wait_left;
                    }

                } else if (!_isFacingRight) {

                    if (_x > bird_wait_right) {
                        _x = _rightx - (deltax);
                    } else if (_x < bird_wait_right) {
                        _x = bird_wait_right;
                    }
                }
            } else {
                // Flight phase: x moves away from the waiting point, and the bottom falls behind
                // the view by _speedY per unit of flight time.
                _flytime += deltaTime;
                float deltax = (_speedX * _flytime);
                _bottom = (long) (_game.getYPosition() + Constants.BIRD_STARTMOVE_LOGIC_Y
                        - _speedY * _flytime);
                if (_isFacingRight) {
                    _x = bird_wait_left + deltax;
                } else {
                    _x = bird_wait_right - deltax;
                }
            }
        }
        _lastGameTime = _game.getGameTime();
        int frame = (int) (_game.getGameTime() / Constants.ANIM_FRAME_MS);
        _bmps.setFrame(frame);
    }

    @Override
    public void draw(GL10 drawGL) {
        // This is the same world-to-screen conversion as in Badguy: realbottom is the distance
        // from the screen top down to the bird's bottom.
        float realbottom = _game.getYPosition() + Constants.SCREEN_HEIGHT - _bottom;

        if (realbottom < 0 || realbottom - bird_height > Constants.SCREEN_HEIGHT) {
            return;
        }

        float drawingBottom = Constants.SCREEN_HEIGHT - realbottom;
        drawGL.glPushMatrix();
        _bmps.drawFlip(drawGL, _x, drawingBottom, !_isFacingRight);
        drawGL.glPopMatrix();
    }

    @Override
    public float getApproximateTop() {
        return _bottom + bird_height;
    }

    @Override
    public boolean isPrimeEnemy() {
        return true;
    }

    @Override
    public void getRect(RectF rect) {

        if (_bmps == null) {
            rect.bottom = 0;
            rect.top = 0;
            rect.right = 0;
            rect.left = 0;
            return;
        }

        // The horizontal inset is the same on both sides, whatever the facing.
        if (_isFacingRight) {
            rect.left = _x - _bmps.getWidth() / 2 + _hitInset;
            rect.right = _x + _bmps.getWidth() / 2 - _hitInset;
        } else {
            rect.left = _x - _bmps.getWidth() / 2 + _hitInset;
            rect.right = _x + _bmps.getWidth() / 2 - _hitInset;
        }

        // The top is inset by the width-based _hitInset and the bottom by the height-based
        // _hitInsetBottom.
        rect.top = _bottom + _bmps.getHeight() - _hitInset;
        rect.bottom = _bottom + _hitInsetBottom;
    }

    @Override
    public int inScreen() {

        if (_bmps == null) {
            return ConstantsGame.OUTOFSCREEN;
        }

        if (_x - _bmps.getWidth() / 2 < screen_width && _x + _bmps.getWidth() / 2 > 0
                && _bottom + _bmps.getHeight() > _game.getYPosition()
                && _bottom < _game.getYPosition() + Constants.SCREEN_HEIGHT) {
            return ConstantsGame.INSCREEN;
        }

        if (_bottom >= _game.getYPosition() + Constants.SCREEN_HEIGHT) {
            return ConstantsGame.ABOVESCREEN;
        } else {
            return ConstantsGame.OUTOFSCREEN;
        }

    }

    @Override
    public int getScore() {
        return 50;
    }

    @Override
    public SoundType getMusicType() {
        return Sounds.Hit_bird;
    }

    @Override
    public StarType getStarType() {
        return StarType.Mammalstar;
    }

    @Override
    public float getX() {
        return _x;
    }

    @Override
    public float getY() {
        // Returns the bottom edge, not the centre.
        return _bottom;
    }

}
