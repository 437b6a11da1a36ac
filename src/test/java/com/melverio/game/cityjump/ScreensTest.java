/*
 * Plays the app's screen flow as a player does, tapping the fixed screen points in the table below
 * and stepping frames through Start. The app and activity fields are replaced by each start(), and
 * play() and gameOver() build on whatever activity is current. tap() and back() always step one
 * frame, so the view has changed before the next assertion. The checks cover view changes, what
 * Preference keeps (music, task-board side, level, tasks, best), pause timing and sounds. Private
 * game-over fields are read by reflection through get(), and digits() turns a score strip's
 * texture coordinates back into the digits it draws.
 */
package com.melverio.game.cityjump;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.melverio.game.cityjump.game.Game;
import com.melverio.game.cityjump.global.AchivementType;
import com.melverio.game.cityjump.global.AchivsMng;
import com.melverio.game.cityjump.global.Sounds;
import com.melverio.game.cityjump.views.ViewsType;
import com.melverio.game.global.Constants;
import com.melverio.game.opengl.Texture;
import com.melverio.game.sound.SoundManagerImpl;

import java.lang.reflect.Field;
import java.nio.FloatBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The screen flow, driven through Start as a player would. The game package is instrumented so that
 * its clock (System.currentTimeMillis) is the host's fake time that Start's frames advance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class ScreensTest {

	/**
	 * Screen pixels {x, y} at the 480x800 qualifier. MENU, RETRY and RESUME are on the pause
	 * screen, and AIR is a spot with no button, used to jump or to leave help.
	 */
	private static final float[] PLAY = {387, 302}, HELP = {387, 365}, MUSIC = {150, 214},
			TASK_R = {30, 640}, TASK_L = {432, 640}, PAUSE = {433, 772}, MENU = {125, 358},
			RETRY = {240, 358}, RESUME = {353, 358}, OVER_RETRY = {240, 476}, AIR = {240, 400};

	/**
	 * The application context reads and writes the same preferences as the app, so the test can
	 * set them up and check what the app saved.
	 */
	private final Context ctx = RuntimeEnvironment.getApplication();
	private Start app;
	/**
	 * Stays null until the first start(), which play() checks for.
	 */
	private MainActivity a;

	/** The app keeps its preferences and sound manager in statics: each test starts a new process. */
	@Test
	public void musicButtonTurnsSoundOffAndOnAndIsKept() {
		start();
		tap(MUSIC);
		assertFalse(Constants.playMusic);
		start();
		assertFalse(Constants.playMusic);
		tap(MUSIC);
		assertTrue(Constants.playMusic);
		// Clearing the static flag does not last, because the next launch reads the stored setting
		// back and turns music on again.
		Constants.playMusic = false;
		start();
		assertTrue(Constants.playMusic);
	}

	@Test
	public void taskBoardSlidesOutAndBackAndItsSideIsKept() {
		start();
		tap(TASK_R);
		// While the task board slides, cover slot 5 is empty; 30 frames later it holds the button
		// for the other side.
		assertNull(a.getBtnsCover()[5]);
		app.frames(30);
		assertEquals(R.id.game_task_l, a.getBtnsCover()[5].getId());
		start();
		// The side survives a relaunch because it is stored: after the second toggle, the flag
		// read below is false.
		assertEquals(R.id.game_task_l, a.getBtnsCover()[5].getId());
		tap(TASK_L);
		assertNull(a.getBtnsCover()[5]);
		app.frames(30);
		assertEquals(R.id.game_task_r, a.getBtnsCover()[5].getId());
		assertFalse(Preference.getTaskAppear(ctx));
	}

	@Test
	public void coverShowsTheLevelsTasksAndProgress() {
		start();
		// Writing the level and task 0 between two launches shows that the cover reads them when
		// it starts.
		Preference.setLevel(ctx, 3);
		Preference.setTask0(ctx, true);
		start();
		assertEquals(3, AchivsMng._level);
		// Level 3 gives types 6 and 7, that is, indices 2*level and 2*level+1.
		assertArrayEquals(new AchivementType[] {AchivementType.types[6], AchivementType.types[7]},
				a.getAchivsMng().getAchivsTypes());
		assertTrue(AchivsMng.task0);
		assertFalse(AchivsMng.task1);
	}

	@Test
	public void playShowsHelpTheFirstTimeOnlyAndHelpReturnsToCover() {
		start();
		tap(PLAY);
		assertEquals(ViewsType.help, a.getCurrentView());
		tap(AIR);
		assertEquals(ViewsType.game, a.getCurrentView());
		tap(PAUSE);
		tap(MENU);
		// Help was marked as seen the first time, so PLAY now goes straight into the game.
		tap(PLAY);
		assertEquals(ViewsType.game, a.getCurrentView());
		tap(PAUSE);
		tap(MENU);
		// The cover's HELP button always shows help, and a tap in that help returns to the cover
		// instead of starting a game.
		tap(HELP);
		assertEquals(ViewsType.help, a.getCurrentView());
		tap(AIR);
		assertEquals(ViewsType.cover, a.getCurrentView());
	}

	@Test
	public void pauseButtonAndLeavingTheAppPauseAndPlayResumes() {
		Game g = play();
		tap(PAUSE);
		assertPaused(g);
		tap(RESUME);
		assertEquals(ViewsType.game, a.getCurrentView());
		long t = g.getGameTime();
		app.frames(3);
		// Game time advances only while the game runs; assertPaused checks that it stands still.
		assertTrue(g.getGameTime() > t);
		// Calling onPause as the system does when the player leaves the app must pause the game
		// too.
		new Instrumentation().callActivityOnPause(a);
		assertPaused(g);
	}

	@Test
	public void pauseMenuSavesBestAndTasksAndRetryStartsAgain() {
		Game g = play();
		app.frames(10);
		// Marks task 0 as done directly, so that leaving the game must store it.
		AchivsMng.task0 = true;
		tap(PAUSE);
		tap(MENU);
		assertEquals(ViewsType.cover, a.getCurrentView());
		assertTrue(g.getScore() > 0);
		// This new launch had no best before, so leaving through the menu stores this run's score
		// as the best.
		assertEquals(g.getScore(), Preference.getBest(ctx));
		assertTrue(Preference.getTask0Complete(ctx));
		tap(PLAY);
		tap(PAUSE);
		tap(RETRY);
		// Retry builds a new Game object instead of resetting the old one.
		assertNotSame(g, a.getGameView());
		assertEquals(ViewsType.game, a.getCurrentView());
		assertFalse(a.getGameView().isPaused());
	}

	@Test
	public void gameOverShowsScoresAndSavesOnlyABeatenBest() throws Exception {
		Game g = play();
		app.frames(20);
		long first = gameOver();
		assertEquals(ViewsType.gameover, a.getCurrentView());
		assertEquals(first, Preference.getBest(ctx));
		tap(OVER_RETRY);
		assertNotSame(g, a.getGameView());
		// Five frames against the first run's twenty give a lower second score, so the stored best
		// must not change.
		app.frames(5);
		long second = gameOver();
		assertTrue(second < first);
		assertEquals(first, Preference.getBest(ctx));
		// On the board, _score_c must show the second run's score and _score_b the stored best.
		Object board = get(a.getGameView(), "_gameOverBack");
		assertEquals(second + "", digits(get(board, "_score_c")));
		assertEquals(first + "", digits(get(board, "_score_b")));
	}

	@Test
	public void backExitsCoverPausesGameAndReturnsToCover() {
		start();
		tap(HELP);
		back(ViewsType.cover);
		Game g = play();
		app.frames(10);
		AchivsMng.task0 = true;
		// Back during a game pauses it; a second back leaves for the cover and saves, as the pause
		// menu does.
		back(ViewsType.gamestop);
		assertTrue(g.isPaused());
		back(ViewsType.cover);
		assertTrue(g.getScore() > 0);
		assertEquals(g.getScore(), Preference.getBest(ctx));
		assertTrue(Preference.getTask0Complete(ctx));
		play();
		gameOver();
		back(ViewsType.cover);
		// Only a back on the cover finishes the activity; back from game over only returns to the
		// cover.
		assertFalse(a.isFinishing());
		app.back();
		assertTrue(a.isFinishing());
	}

	@Test
	public void soundsPlayThroughTheManagerAndStopWhenSoundIsOff() throws Exception {
		Game g = play();
		// getInstance hands back the app's sound manager once it exists.
		SoundPool pool = (SoundPool) get(SoundManagerImpl.getInstance(null, null), "_soundPool");
		MediaPlayer music = ((MediaPlayer[]) get(SoundManagerImpl.getInstance(null, null), "players"))[
				Sounds.Background.getSoundId()];
		// The PLAY tap played the click, and the game started the background music.
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.btn_click));
		assertTrue(music.isPlaying());
		tap(AIR);
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.jump));
		tap(PAUSE);
		assertFalse(music.isPlaying());
		tap(MENU);
		// MUSIC on the cover turns sound off; clearing the played list means that only plays after
		// this point are counted.
		tap(MUSIC);
		shadowOf(pool).clearPlayed();
		tap(PLAY);
		tap(AIR);
		assertTrue(shadowOf(pool).getResourcePlaybacks(R.raw.btn_click).isEmpty());
		assertTrue(shadowOf(pool).getResourcePlaybacks(R.raw.jump).isEmpty());
		assertFalse(music.isPlaying());
	}

	/** Launches the app (a new activity) and waits for the cover. */
	private void start() {
		app = new Start();
		a = app.launch();
		app.frames(2);
	}

	/** Starts a game from a new cover, help already seen. */
	private Game play() {
		// When an activity already exists, it must be on the cover, since PLAY is tapped at once.
		if (a == null)
			start();
		// With help marked as seen, PLAY goes straight to the game.
		Preference.markHelpShowed(ctx);
		tap(PLAY);
		// Seeding the new game's Random makes its draws the same on every run.
		a.getGameView().getRandom().setSeed(1);
		return a.getGameView();
	}

	/** The ninja falls as when hit; the game ends a second later. Returns the score. */
	private long gameOver() {
		a.getGameView().ninjaFall();
		// At 33 ms a frame, 40 frames are about 1.3 s, past the one-second delay before the game
		// ends.
		app.frames(40);
		return a.getGameView().getScore();
	}

	private void tap(float[] at) {
		app.tap(at[0], at[1]);
		// One frame lets the tap be handled before the caller asserts.
		app.frames(1);
	}

	private void back(ViewsType expected) {
		app.back();
		app.frames(1);
		assertEquals(expected, a.getCurrentView());
	}

	private void assertPaused(Game g) {
		assertEquals(ViewsType.gamestop, a.getCurrentView());
		long t = g.getGameTime();
		app.frames(3);
		// Three frames with no change in game time show the clock is stopped, not just that the
		// pause view is up.
		assertEquals(t, g.getGameTime());
	}

	/** The digits a score strip of the game-over board draws, read from its texture columns. */
	private static String digits(Object tiles) throws Exception {
		FloatBuffer uv = (FloatBuffer) get(tiles, "textureBuffer");
		float[] cols = (float[]) get(tiles, "_colOffsets");
		int wrap = ((Texture) get(tiles, "_texture")).wrapWidth;
		String s = "";
		// Each tile has 8 texture floats (4 corners, u and v), so i*8 is the u of its first
		// corner. Times the texture's wrapWidth, that gives the pixel column. A column within half
		// a pixel of _colOffsets[c] appends digit c; for example, with cols[3] = 42 and u*wrap =
		// 42.1, "3" is appended.
		for (int i = 0; i < (Integer) get(tiles, "_dataCount"); i++)
			for (int c = 0; c < cols.length; c++)
				if (Math.abs(cols[c] - uv.get(i * 8) * wrap) < 0.5f)
					s += c;
		return s;
	}

	private static Object get(Object o, String name) throws Exception {
		// getDeclaredField looks only at the object's own class, so a field declared in a
		// superclass throws NoSuchFieldException.
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}
}
