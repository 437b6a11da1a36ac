/*
 * Checks that a launch first shows the loading view and that, two frames later, the cover has
 * replaced it; this is the wait the other screen tests make after each launch.
 */
package com.melverio.game.cityjump;

import static org.junit.Assert.assertEquals;

import com.melverio.game.cityjump.views.ViewsType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StartTest {

	@Test
	public void startShowsLoadingThenCover() {
		Start app = new Start();
		MainActivity activity = app.launch();
		assertEquals(ViewsType.loading, activity.getCurrentView());
		app.frames(2);
		assertEquals(ViewsType.cover, activity.getCurrentView());
	}
}
