/*
 * Taps the share buttons of a launched app and inspects the chooser intent it starts. The text
 * must match the string resource with the store link. The image must be a full copy of the bundled
 * share.jpg, or absent when copying fails.
 */
package com.melverio.api.promptclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.melverio.api.scoreclient.ScoreClientTest;
import com.melverio.game.cityjump.MainActivity;
import com.melverio.game.cityjump.Start;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class ShareTest {

	private static final String LINK = "https://play.google.com/store/apps/details?id=com.melverio.game.cityjump";

	/**
	 * JUnit makes a new instance for each test, so each test drives its own Start.
	 */
	private final Start app = new Start();

	private MainActivity cover() {
		MainActivity a = app.launch();
		app.frames(2);
		return a;
	}

	/** The ACTION_SEND the chooser that left the app carries. */
	private static Intent sent(MainActivity a) {
		// Takes the next started intent off the shadow's queue, so each call sees a new one.
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send;
	}

	/** The image sent is a readable copy of the bundled share.jpg. */
	private static void assertImage(Intent send) {
		assertEquals("image/jpeg", send.getType());
		Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// Paths are relative to the working directory, the project root. Only lengths are
		// compared, which shows the copy is whole.
		assertEquals(new File("src/main/assets/drawable/imgs_480_800/share.jpg").length(), new File(image.getPath()).length());
	}

	@Test
	public void coverShareSendsGameTextWithImage() {
		MainActivity a = cover();
		app.tap(50, 50);
		Intent send = sent(a);
		assertEquals(a.getString(R.string.share_content, LINK), send.getStringExtra(Intent.EXTRA_TEXT));
		assertImage(send);
	}

	@Test
	public void gameOverShareSendsScoreAndMode() {
		// ScoreClientTest.gameOver leaves the app on the game-over screen, whose expected text
		// carries "250" and "Classic".
		MainActivity a = ScoreClientTest.gameOver(app);
		app.tap(ScoreClientTest.OVER[3][0], ScoreClientTest.OVER[3][1]);
		Intent send = sent(a);
		assertEquals(a.getString(R.string.share_content_score_mode, "250", "Classic", LINK), send.getStringExtra(Intent.EXTRA_TEXT));
		assertImage(send);
	}

	@Test
	public void textGoesWhenImageCannotBeCopied() {
		MainActivity a = cover();
		// A folder where the copy should go makes the copy fail.
		assertTrue(new File(a.getExternalCacheDir(), "share.jpg").mkdirs());
		// ShareFileUtil returns null here, so the share falls back to plain text with no stream.
		app.tap(50, 50);
		Intent send = sent(a);
		assertEquals("text/plain", send.getType());
		assertEquals(a.getString(R.string.share_content, LINK), send.getStringExtra(Intent.EXTRA_TEXT));
		assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
