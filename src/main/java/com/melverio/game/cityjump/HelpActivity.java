/*
 * Shows one full-screen help image as a game view. `init` records in preferences that help has
 * been seen. Leaving the view starts the game if the user exited, and otherwise returns to the
 * cover view.
 */
package com.melverio.game.cityjump;

import android.app.Activity;
import android.os.Handler;

import com.melverio.game.cityjump.views.ViewsType;
import com.melverio.game.opengl.AbstractGame;
import com.melverio.game.opengl.Bitmap;

import javax.microedition.khronos.opengles.GL10;

public class HelpActivity extends AbstractGame {

	private Activity _ac;

	private Bitmap _help;

	public HelpActivity(Activity ac, GLTextures textures, Handler handler) {

		super(ac, handler);

		_ac = ac;

		_help = ((MainActivity) ac).getBmpStore().load(textures, 382);
	}

	public void init() {

		Preference.markHelpShowed(_ac);
	}

	public void endActivity(boolean exitByUser) {

		// A user exit goes straight into play; any other ending falls back to the cover view.
		if (exitByUser) {
			((MainActivity) _ac).startGame();
		} else {
			((MainActivity) _ac).changeView(ViewsType.cover);
		}
	}

	@Override
	public void drawFrame(GL10 gl) {

		gl.glPushMatrix();
		gl.glTranslatef(0, 0, 0);
		_help.draw(gl);
		gl.glPopMatrix();
	}

	@Override
	protected void updateFrameImpl() {

	}

	@Override
	public ViewsType getViewType() {

		return ViewsType.help;
	}

}
