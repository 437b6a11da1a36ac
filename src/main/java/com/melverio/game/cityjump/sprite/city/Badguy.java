/*
 * An enemy standing at a fixed side position, chosen by its facing. It plays its attack animation
 * once, when the game's Y position comes within _shootPosition of it, and then holds the last
 * frame. init must be called before use. calc moves the animation forward by at most one frame per
 * call as game time crosses ANIM_FRAME_MS boundaries. draw converts world coordinates to screen
 * coordinates, while getRect and inScreen work in world coordinates against the game's Y position.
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

public class Badguy implements Enemy {
    private BitmapSeriesIdentical _bmps;
    private float screen_width;
    private float screen_height;
    private float _mostleft;
    private float _mostright;
    private float _shootPosition;
    private long _bottom;
    private float _height;

    private float _x;
    private boolean _isFacingRight;
    private boolean _startMove;
    private int _bmpCount;
    private int _bmpFrame;

    private Game _game;
    private float _hitTrim;

    public Badguy(GLTextures textures, Game game) {
        _bmps = new BitmapSeriesIdentical(textures,
                ConstantsAnimCity.BADGUY_IDS);

        // The trigger distance is SHOOT_POSITION_LOGIC_Y plus the distance covered at
        // NINJA_CLIMB_SPEED during the whole animation (frame count times frame time).
        _shootPosition = Constants.SHOOT_POSITION_LOGIC_Y + ConstantsAnimCity.BADGUY_IDS.length
                * Constants.ANIM_FRAME_MS * ConstantsGame.NINJA_CLIMB_SPEED;
        _game = game;
        screen_width = Constants.SCREEN_WIDTH;
        screen_height = Constants.SCREEN_HEIGHT;

        // Border plus half the sprite width, pulled inward by a fixed fraction of the width;
        // _mostright mirrors it across the screen.
        _mostleft = Constants.BORDER_WIDTH + _bmps.getWidth() / 2
                - 0.23529412f * _bmps.getWidth();
        _mostright = screen_width - _mostleft;
        
        _height = _bmps.getHeight();
        // This amount is cut from the hit box on the side the sprite faces.
        _hitTrim = 0.3493976f * _bmps.getWidth();
    }

    public void init(long y, boolean isFacingRight) {
        _bottom = y;
        _isFacingRight = isFacingRight;
        if (_isFacingRight) {
            _x = _mostleft;
        } else {
            _x = _mostright;
        }
        _startMove = false;
        _bmpFrame = 0;
        _bmpCount = 0;
    }

    @Override
    public int getScore() {
        return 300;
    }

    @Override
    public SoundType getMusicType() {
        return Sounds.Hit_badguy;
    }

    @Override
    public StarType getStarType() {
        return StarType.Badguystar;
    }

    @Override
    public void calc() {
        // Once the last frame is reached, calc returns at once and the animation stays frozen.
        if (_bmpFrame == ConstantsAnimCity.BADGUY_IDS.length - 1) {
            return;
        }

        if (!_startMove) {
            if (_game.getYPosition() > _bottom - _shootPosition) {
                _startMove = true;
                // The frame counter starts at the current tick, so frames advance from the moment
                // of triggering.
                _bmpCount = (int) (_game.getGameTime() / Constants.ANIM_FRAME_MS);
            }
            _bmps.setFrame(0);
        } else {
            // At most one frame per call: if several ticks have passed, the animation plays more
            // slowly rather than skipping frames.
            if (_bmpCount < (int) (_game.getGameTime() / Constants.ANIM_FRAME_MS)
                    && _bmpFrame < ConstantsAnimCity.BADGUY_IDS.length - 1) {
                _bmpCount++;
                _bmpFrame++;
            }
            _bmps.setFrame(_bmpFrame);
        }
    }

    @Override
    public void draw(GL10 drawGL) {
        // realbottom is how far the sprite's bottom lies below the screen top. Example: Y=1000,
        // screen height 800, _bottom=1300 gives realbottom 500 and drawingBottom 300.
        float realbottom = _game.getYPosition() + screen_height - _bottom;

        if (realbottom < 0 || realbottom - _height > screen_height) {
            return;
        }

        float drawingBottom = screen_height - realbottom;
        drawGL.glPushMatrix();
        // The bitmaps are drawn mirrored when the sprite is not facing right.
        _bmps.drawFlip(drawGL, _x, drawingBottom, !_isFacingRight);
        drawGL.glPopMatrix();
    }

    @Override
    public float getApproximateTop() {
        return _bottom + _height;
    }

    @Override
    public boolean isPrimeEnemy() {
        return true;
    }

    @Override
    public void getRect(RectF rect) {
        if (_isFacingRight) {
            rect.left = _x - _bmps.getWidth() / 2;
            rect.right = _x + _bmps.getWidth() / 2 - _hitTrim;
        } else {
            rect.left = _x - _bmps.getWidth() / 2 + _hitTrim;
            rect.right = _x + _bmps.getWidth() / 2;
        }
            
        // top is greater than bottom because world y grows upward.
        rect.top = _bottom + _bmps.getHeight();
        rect.bottom = _bottom;
    }

    @Override
    public int inScreen() {
        if (_x - _bmps.getWidth() / 2 < screen_width && _x + _bmps.getWidth() / 2 > 0
                && _bottom + _bmps.getHeight() > _game.getYPosition()
                && _bottom < _game.getYPosition() + screen_height) {
            return ConstantsGame.INSCREEN;
        }

        // If the sprite is not on screen, it counts as above the screen only when its bottom is at
        // or past the screen top; every other case returns OUTOFSCREEN.
        if (_bottom >= _game.getYPosition() + screen_height) {
            return ConstantsGame.ABOVESCREEN;
        } else {
            return ConstantsGame.OUTOFSCREEN;
        }
    }

    @Override
    public float getX() {
        return _x;
    }

    @Override
    public float getY() {
        return _bottom + _bmps.getHeight() / 2;
    }

}
