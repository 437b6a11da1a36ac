/*
 * Checks that a PartialFrame window reaching past the 1024-pixel height of its picture is clipped,
 * so it must produce the same vertex and texture data as a window that ends exactly at that edge.
 */
package com.melverio.game.view;

import static org.junit.Assert.assertEquals;

import com.melverio.game.model3d.OpenGLImage;
import com.melverio.game.model3d.Texture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartialFrameTest {

	/** The scrolling background's upper picture: 480x1024 in a 512x1024 image. */
	private static PartialFrame window(float y, float height) {
		PartialFrame f = new PartialFrame(new Texture(new OpenGLImage("", 512, 1024), 480, 1024));
		f.setRect(40, y, 400, height);
		return f;
	}

	@Test
	public void aWindowRunningPastThePictureIsClippedToIt() {
		// With a top of 1000, a height of 24 ends exactly at 1024, while a height of 29 ends at
		// 1029, 5 pixels past the picture, so clipping must cut the second window back to the
		// first.
		PartialFrame over = window(1000, 29), inside = window(1000, 24);
		assertEquals(inside._verticesBytes, over._verticesBytes);
		assertEquals(inside._textureBytes, over._textureBytes);
	}
}
