/*
 * Draws an animated banner while the game's high-score flag is set, at a world height given by
 * init and at the border width horizontally. Each draw converts that height to screen space from
 * the game's vertical position. Once the banner has scrolled past, it clears the flag so it is not
 * drawn again.
 */
package com.melverio.game.cityjump.sprite;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.ConstantsAnimCommon;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.BitmapSeriesIdentical;
import com.melverio.game.opengl.basic.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class Banner implements Sprite {

    private BitmapSeriesIdentical _bmps;
    private Game _game;
    private float _y;
    private float _x;

    public Banner(GLTextures br, Game game) {
        _game = game;
        _bmps = new BitmapSeriesIdentical(br, ConstantsAnimCommon.BANNER);
        _x = Constants.BORDER_WIDTH;
    }

    public void init(float height) {
        _y = height;
    }

    @Override
    public void calc() {
    }

    @Override
    public void draw(GL10 gl) {
        // The frame index advances once per 100 units of game time, whether or not the banner is
        // shown.
        int index = (int) (_game.getGameTime() / 100);
        _bmps.setFrame(index);
        if (_game.highScoreShowed()) {
            float transY = _game.getYPosition();
            transY += Constants.SCREEN_HEIGHT;
            // Example: screen height 800, game y 1000 and banner height 1500 give transY 1800, y
            // 300 and drawY 500; a negative y draws nothing but keeps the flag set.
            float y = transY - _y;

            if (y < 0) {

            } else if (y > Constants.SCREEN_HEIGHT + _bmps.getHeight()) {
                _game.setHighScoreShowed(false);
            } else {
                float drawY = Constants.SCREEN_HEIGHT - y;
                gl.glPushMatrix();
                gl.glTranslatef(_x, drawY, 0);
                _bmps.draw(gl);
                gl.glPopMatrix();
            }
        }
    }

    public void getRect(RectF rect) {

    }
}
