/*
 * Checks how GLTextures splits its textures into one id table per view, and that loading a view
 * gives ids only to that view's textures. Ids follow loading order: help, loaded first, gets 1,
 * and the cover's twenty textures get 2 through 21. The game and loading views were never loaded,
 * so their textures keep id 0.
 */
package com.melverio.game.opengl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.melverio.game.cityjump.GLTextures;
import com.melverio.game.cityjump.views.ViewsType;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gl.GL10StandIn;

@RunWith(RobolectricTestRunner.class)
public class AbstractGLTexturesTest {

	@Test
	public void texturesGroupByViewAndLoadOneViewAtATime() throws Exception {
		GLTextures t = new GLTextures();
		int[] sizes = new int[4];
		for (int v = 0; v < 4; v++)
			sizes[v] = t.gltextureIDs[v].length;
		// cover 0-19, game 20-381, help 382, loading 383
		assertArrayEquals(new int[] {20, 362, 1, 1}, sizes);
		Resources res = RuntimeEnvironment.getApplication().getResources();
		GL10 gl = GL10StandIn.create();
		t.loadTextures(res, gl, ViewsType.help);
		t.loadTextures(res, gl, ViewsType.cover);
		assertArrayEquals(new int[] {2, 21, 0, 1, 0}, new int[] {t.getGLTexture(0).textureId,
				t.getGLTexture(19).textureId, t.getGLTexture(20).textureId,
				t.getGLTexture(382).textureId, t.getGLTexture(383).textureId});
	}
}
