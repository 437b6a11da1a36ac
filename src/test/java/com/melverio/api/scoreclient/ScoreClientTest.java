/*
 * Tests the score flow that starts at the game-over screen: the player-name box, the slot-0 button
 * that submits a run and then lists scores, the name dialog, the local score list and a failed
 * submission. gameOver() gets a finished run with a known bonus, and tapOver() presses a game-over
 * button by its slot in OVER. Before each test, emptyBoard() resets the static ScoreBoard to
 * online and empty, so one test's entries never reach the next. After a successful submit, slot 0
 * holds the gameover_score button instead of gameover_rock, so the same tap then opens the list
 * instead of submitting again.
 */
package com.melverio.api.scoreclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.melverio.api.scoreclient.ui.ScoreClientManager;
import com.melverio.api.scoreclient.ui.ScoreClientManagerSingleton;
import com.melverio.game.cityjump.MainActivity;
import com.melverio.game.cityjump.Start;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class ScoreClientTest {

	/**
	 * Centres (screen px) of the game-over buttons by slot: 0 submit/score, 1 retry, 2 more, 3 share. From
	 * MainActivity.initOverBtns at 480x800: row at x 54.5 (+126 +119), model y 284..363; share at x 330.5, y 371..459.
	 */
	public static final float[][] OVER = { { 117, 476 }, { 240, 476 }, { 362, 476 }, { 374, 385 } };

	/**
	 * JUnit builds a new test instance for each test method, so every test drives its own Start.
	 */
	private final Start app = new Start();

	/**
	 * Starts the app, taps PLAY (help first, then a tap starts the run), scores 250 as a boss bonus does (BossScore) and ends the
	 * run as the ninja's fall does.
	 */
	public static MainActivity gameOver(Start app) {
		MainActivity a = app.launch();
		// Two frames let the loading view give way to the cover before PLAY is tapped.
		app.frames(2);
		app.tap(387, 302);
		app.tap(240, 400);
		a.getGameView().addScore(250);
		a.getGameView().endGame();
		// One frame lets the switch to the game-over view take effect before the caller taps its
		// buttons.
		app.frames(1);
		return a;
	}

	/**
	 * A slot outside 0..3 throws ArrayIndexOutOfBoundsException.
	 */
	private void tapOver(int slot) {
		app.tap(OVER[slot][0], OVER[slot][1]);
	}

	/**
	 * _scores is read with get(null), which works only because it is static; clearing it and
	 * setting online keeps each test's history to its own submits.
	 */
	@Before
	public void emptyBoard() throws Exception {
		ScoreBoard.online = true;
		Field scores = ScoreBoard.class.getDeclaredField("_scores");
		scores.setAccessible(true);
		((Map<?, ?>) scores.get(null)).clear();
	}

	@Test
	public void submitWithNameThenScoreButtonListsTheRun() {
		MainActivity a = gameOver(app);
		long score = a.getGameView().getScore();
		a.getUserNameEdit().setText("Ann");
		// The box already holds a name, so slot 0 submits at once without asking for one.
		tapOver(0);
		Score top = ScoreBoard.getHistory(0).get(0);
		assertEquals("Ann " + score, top.name + " " + top.score);
		// The submit turned slot 0 into the score button, so the tap below opens the high-score
		// list instead of sending the run again.
		assertEquals(com.melverio.game.cityjump.R.id.gameover_score, a.getBtnsOver()[0].getId());
		tapOver(0);
		Dialog d = ShadowDialog.getLatestDialog();
		ListView list = (ListView) d.findViewById(R.id.highscores_list);
		assertEquals(1, list.getAdapter().getCount());
		// The list adapter's items are maps, and the run's score sits under the "score" key.
		assertEquals(score, ((Map<?, ?>) list.getAdapter().getItem(0)).get("score"));
		assertEquals(View.GONE, d.findViewById(R.id.no_score_tip).getVisibility());
	}

	@Test
	public void nameInTheBoxIsKeptAcrossARestart() {
		gameOver(app).getUserNameEdit().setText("Eve");
		// Re-running the application's onCreate re-initialises the app, so the name in the next
		// game's box has to survive that.
		RuntimeEnvironment.getApplication().onCreate();
		MainActivity a = gameOver(app);
		assertEquals("Eve", a.getUserNameEdit().getText().toString());
		// Ending the run with "Eve" in the box also added a local score under that name.
		assertTrue(ScoreClientManagerSingleton.get().getLocalScores(0).stream().anyMatch(s -> s.name.equals("Eve")));
		tapOver(0);
		assertEquals("Eve", ScoreBoard.getHistory(0).get(0).name);
	}

	@Test
	public void submitWithoutNameAsksForOneAndRefusesEmpty() {
		MainActivity a = gameOver(app);
		// The box is empty, so slot 0 opens a dialog asking for a name instead of submitting.
		tapOver(0);
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.player_name)).setText("  ");
		d.findViewById(R.id.dialog_submit_btn).performClick();
		assertTrue(d.isShowing());
		((EditText) d.findViewById(R.id.player_name)).setText("Bob");
		d.findViewById(R.id.dialog_submit_btn).performClick();
		assertFalse(d.isShowing());
		assertEquals("Bob", ScoreBoard.getHistory(0).get(0).name);
		// The name from the dialog is also written back into the game-over box.
		assertEquals("Bob", a.getUserNameEdit().getText().toString());
		assertEquals(com.melverio.game.cityjump.R.id.gameover_score, a.getBtnsOver()[0].getId());
	}

	@Test
	public void coverScoreButtonShowsNoScoreTip() {
		app.launch();
		app.frames(2);
		// The cover's own score button, tapped before any run, so the board is still empty from
		// emptyBoard().
		app.tap(387, 427);
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertEquals(View.VISIBLE, d.findViewById(R.id.no_score_tip).getVisibility());
		assertEquals(0, ((ListView) d.findViewById(R.id.highscores_list)).getAdapter().getCount());
	}

	@Test
	public void localListKeepsBest15BestFirstAcrossRestarts() {
		ScoreClientManager m = ScoreClientManagerSingleton.init(RuntimeEnvironment.getApplication());
		m.setModes(new String[] { "Classic" });
		m.setLocalScoreListSize(15);
		for (int i = 0; i < 16; i++) {
			// Because 7 and 16 share no factor, (i*7)%16 for i = 0..15 gives each of 0..15 exactly
			// once, scrambled: 0, 7, 14, 5, 12, ... 9. Sixteen scores go into 15 places, so the
			// lowest, 0, must drop.
			m.addLocalScore(0, "p", (i * 7) % 16);
		}
		RuntimeEnvironment.getApplication().onCreate();
		List<Score> list = ScoreClientManagerSingleton.get().getLocalScores(0);
		assertEquals(15, list.size());
		for (int i = 0; i < 15; i++) {
			// The list reads 15, 14, ... 1: best first, and the 0 is gone.
			assertEquals(15 - i, list.get(i).score);
		}
	}

	@Test
	public void blankNamesAreRefusedAndNamesTrimmed() {
		MainActivity a = app.launch();
		app.frames(2);
		assertFalse(a.getUserNameEdit().changeUserName("  "));
		a.getUserNameEdit().setText(" Cy ");
		// Setting the box's text alone updates the manager's user name, and the spaces around "Cy"
		// are trimmed off.
		assertEquals("Cy", ScoreClientManagerSingleton.get().getUserName());
	}

	@Test
	public void failedSubmitOffersRetryAndKeepsSubmitButton() {
		MainActivity a = gameOver(app);
		a.getUserNameEdit().setText("Dee");
		// Taking the board offline makes the submission fail.
		ScoreBoard.online = false;
		tapOver(0);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(a.getString(R.string.dialog_submit_failed_message), shadowOf(d).getMessage().toString());
		// After the failure, slot 0 is still the submit button.
		assertEquals(com.melverio.game.cityjump.R.id.gameover_rock, a.getBtnsOver()[0].getId());
		ScoreBoard.online = true;
		// The dialog's positive button retries the submit, now online; one frame later slot 0 has
		// become the score button.
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		app.frames(1);
		assertEquals(com.melverio.game.cityjump.R.id.gameover_score, a.getBtnsOver()[0].getId());
	}
}
