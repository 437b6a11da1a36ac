/*
 * Shows one loading bitmap, texture 383, at the origin every frame. It keeps no per-frame state,
 * so updateFrameImpl does nothing and getViewType reports the loading view.
 */
package com.melverio.game.cityjump;

import android.app.Activity;
import android.os.Handler;

import com.melverio.game.cityjump.views.ViewsType;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class GameLoading extends AbstractGame {
	
	private Bitmap _loading;

	public GameLoading(Activity ac, GLTextures textures, Handler handler) {
		super(ac, handler);
		_loading = ((MainActivity)ac).getBmpStore().load(textures, 383);
	}

	@Override
	public void drawFrame(GL10 gl) {
		gl.glPushMatrix();
			gl.glTranslatef(0, 0, 0);
				_loading.draw(gl);
		gl.glPopMatrix();
	}

	@Override
	protected void updateFrameImpl() {

	}

	@Override
	public ViewsType getViewType() {
		return ViewsType.loading;
	}

}
