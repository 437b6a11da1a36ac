/*
 * Adapts BackGroundDrawable to the Sprite interface. Each draw reads the game's vertical position,
 * truncates it to an int, updates the drawable with it and then draws it. calc and getRect do
 * nothing, so the background has no per-tick logic and no hit area.
 */
package com.melverio.game.cityjump.sprite.city;

import android.graphics.RectF;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.opengl.basic.Sprite;

import javax.microedition.khronos.opengles.GL10;

public class Background implements Sprite {
    private BackGroundDrawable _bgDrawable;
    private Game _game;

    public Background(Game game, GLTextures textures) {
        _game = game;
        _bgDrawable = new BackGroundDrawable(textures);
    }

    @Override
    public void calc() {
    }

    private int elevation;

    @Override
    public void draw(GL10 gl) {
        elevation = (int) _game.getYPosition();
        _bgDrawable.update(elevation);
        _bgDrawable.drawing(gl);
    }

    @Override
    public void getRect(RectF rect) {
    }
}
