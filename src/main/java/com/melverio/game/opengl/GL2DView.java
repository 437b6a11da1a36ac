/*
 * A GLSurfaceView that acts as its own renderer. bindGame stores the active game view and texture
 * set, and after that the GL thread calls onSurfaceCreated, onSurfaceChanged and onDrawFrame. The
 * _viewLoading flags, indexed by ViewsType._id, make loadTextures and removeTextures load or free
 * each view's texture set at most once until its flag flips. Each frame sets an orthographic
 * projection, lets clearcache swap texture sets for the active view, and draws it. On the second
 * frame it loads the cover and game textures and switches the activity to the cover view.
 */
package com.melverio.game.opengl;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLSurfaceView.Renderer;
import android.util.AttributeSet;

import com.melverio.game.cityjump.MainActivity;
import com.melverio.game.cityjump.Preference;
import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.views.ViewsType;
import com.melverio.game.global.Constants;

import java.io.IOException;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GL2DView extends GLSurfaceView implements Renderer {

	private AbstractGLTextures _textures;
	private AbstractGame _view;
	private boolean[] _viewLoading;
	private int _viewNum;
	private Activity _ac;

	private float _width, _height;
	private boolean _loadingDrawOnce;
	private boolean _setRender;

	private boolean _start;
	private boolean _loadingComplete;

	public GL2DView(MainActivity context) {
		super(context);
		_ac = context;
		_viewNum = Constants.VIEW_NUM;
		// One flag per view type, sized by Constants.VIEW_NUM, so every ViewsType._id must be
		// below that count.
		_viewLoading = new boolean[_viewNum];
		_loadingDrawOnce = false;
		_setRender = false;
		_start = false;
		_loadingComplete = false;
	}

	public GL2DView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void bindGame(AbstractGame view, AbstractGLTextures textures) {
		_view = view;
		_textures = textures;
		// GLSurfaceView allows setRenderer only once per view, so later bindGame calls only
		// replace the view and textures.
		if (!_setRender) {
			setRenderer(this);
			setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
			_setRender = true;
		}
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		gl.glClearDepthf(1.0f);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();

		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		// The game view draws in real screen units taken from onSurfaceChanged. Other views draw
		// in the designed resolution, which the viewport then stretches to the screen.
		if (_view instanceof Game) {

			gl.glOrthof(0, _width, 0, _height, -1, 1);
		} else {
			gl.glOrthof(0, Constants.DESIGNED_SCREEN_WIDTH, 0, Constants.DESIGNED_SCREEN_HEIGHT, -1, 1);
		}
		clearcache(gl);
		_view.drawFrame(gl);
		// On the first frame both flags are false, so only _loadingDrawOnce is set and the loading
		// view is shown once. On the second frame the texture sets are loaded and the cover view
		// is opened. _loadingComplete keeps this from running again.
		if (_start || _loadingDrawOnce) {
			if (!_loadingComplete) {
				this.loadTextures(gl, ViewsType.cover);
				this.loadTextures(gl, ViewsType.game);
				_loadingComplete = true;
				((MainActivity) _ac).changeView(ViewsType.cover);
				_start = true;

				if(!Preference.hasloadScreen(_ac)){
					Preference.loadScreenComplete(_ac);
				}

			}
		} else {
			_loadingDrawOnce = true;
		}
	}

	private void clearcache(GL10 gl) {
		// Only the cover and game views trigger loading or freeing; any other view type leaves the
		// textures as they are.
		switch (_view.getViewType()) {
		case cover:
			this.loadTextures(gl, ViewsType.cover);
			this.loadTextures(gl, ViewsType.help);
			this.removeTextures(gl, ViewsType.loading);
			break;
		case game:
			this.loadTextures(gl, ViewsType.game);
			this.removeTextures(gl, ViewsType.cover);
			this.removeTextures(gl, ViewsType.loading);
			this.removeTextures(gl, ViewsType.help);
			break;
		}

	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		Constants.initScreen(width, height);
		_width = Constants.SCREEN_WIDTH;
		_height = Constants.SCREEN_HEIGHT;
	}

	private void removeTextures(GL10 gl, ViewsType type) {
		// Frees only a set marked loaded, so repeated calls each frame cost nothing.
		if (_viewLoading[type._id]) {
			_textures.clearGLTextures(gl, type);
			_viewLoading[type._id] = false;
		}
	}

	private void loadTextures(GL10 gl, ViewsType type) {

		try {
			if (!_viewLoading[type._id]) {
				_textures.loadTextures(getResources(), gl, type);
				_viewLoading[type._id] = true;
			}
		} catch (IOException e) {
			// A texture that cannot be read is treated as fatal and ends the GL thread.
			throw new Error(e);
		}
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {

		gl.glClearDepthf(1.0f);
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glClearColor(0f, 0f, 0f, 0f);

		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);

		gl.glEnable(GL10.GL_POLYGON_SMOOTH_HINT);
		gl.glHint(GL10.GL_POLYGON_SMOOTH_HINT, GL10.GL_NICEST);

		gl.glEnable(GL10.GL_TEXTURE_2D);

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		// A new surface comes with a new GL context that has lost the old texture ids, so every
		// flag is cleared to force a reload.
		for (int i = 0; i < _viewLoading.length; i++) {
			_viewLoading[i] = false;
		}

		this.loadTextures(gl, this._view.getViewType());
		if (_view.getViewType() == ViewsType.cover) {
			loadTextures(gl, ViewsType.game);
		}

		Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
	}
}
