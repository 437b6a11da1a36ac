/*
 * Checks the promo and ad services against an app launched and driven by Start. The banner shows
 * on the cover and game-over screens and hides in play, and offline actions show the no-connection
 * toast. The promo activity must build its layout and menu.
 */
package app.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melverio.api.scoreclient.ScoreClientTest;
import com.melverio.game.cityjump.MenuUtil;
import com.melverio.game.cityjump.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class ServicesTest {

	/**
	 * Visibility of the ad_area view, VISIBLE or GONE in these checks.
	 */
	private static int banner(android.app.Activity a) {
		return a.findViewById(com.melverio.game.cityjump.R.id.ad_area).getVisibility();
	}

	@Test
	public void bannerOnCoverAndGameOverOnlyAndMoreSaysNoConnection() {
		Start app = new Start();
		app.launch();
		app.frames(2);
		assertEquals(View.VISIBLE, banner(app._activity));
		app.tap(387, 489);
		String noConnection = app._activity.getString(com.dornelio.R.string.no_connection);
		assertEquals(noConnection, ShadowToast.getTextOfLatestToast());
		app.tap(387, 302);
		app.tap(240, 400);
		assertEquals(View.GONE, banner(app._activity));
		// endGame is called directly instead of playing to the end; one frame then shows the
		// game-over screen.
		app._activity.getGameView().endGame();
		app.frames(1);
		assertEquals(View.VISIBLE, banner(app._activity));
		app.tap(ScoreClientTest.OVER[2][0], ScoreClientTest.OVER[2][1]);
		// Two toasts in all: the cover tap's and this game-over tap's.
		assertEquals(2, ShadowToast.shownToastCount());
		// with no store app to take market links, they open nothing
		shadowOf(app._activity.getApplication()).checkActivities(true);
		// With checkActivities on, starting an intent that nothing handles throws, so these calls
		// pass only if MenuUtil copes with that itself.
		MenuUtil.more(app._activity);
		MenuUtil.commentThis(app._activity);
	}

	@Test
	public void promoActivityShowsItsLayout() {
		// MainActivity here is app.promo's own class, since no other is imported.
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = a.findViewById(android.R.id.content);
		// Exact class check, so a LinearLayout subclass would fail.
		assertEquals(LinearLayout.class, content.getChildAt(0).getClass());
		assertTrue(a.onCreateOptionsMenu(new RoboMenu(a)));
	}
}
