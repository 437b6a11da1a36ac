/*
 * Drives the whole app on the JVM through Robolectric, with no real GPU or screen. launch clears
 * leftover statics, builds the launcher activity, finds its GL2DView and calls the renderer's
 * surface callbacks by hand. frames then does the work of both the UI and GL threads, advancing
 * the paused main looper 33 ms before each onDrawFrame. tap, back and touch dispatch input to the
 * activity between frames. run parses the steps and prints the shown screen after each one. Other
 * tests reuse launch, frames and tap, so launch must run before any of them.
 */
package com.melverio.game.cityjump;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.melverio.game.cityjump.global.CCPrefs;
import com.melverio.game.opengl.GL2DView;
import com.melverio.game.sound.SoundManagerImpl;

import java.lang.reflect.Field;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.gl.GL10StandIn;

/**
 * Starts the app with Robolectric as its host, which is all this does: it launches the launcher
 * activity on a 480x800 screen, tells the host's media player what the sounds are, runs the GL
 * renderer's callbacks as the GPU thread would (with the GL10 stand-in), applies the steps given in
 * -Dinput and prints the screen shown and the score after each one.
 *
 * Steps, separated by spaces: tap:X,Y (screen pixels from the top left), back (the back key),
 * wait:N (N frames of 1/30 s).
 *
 * mvn -q test -Dtest=Start -Dinput="wait:10 tap:380,360 wait:10 tap:240,400 wait:60"
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class Start {

	/**
	 * Public so other tests can reach the launched activity; null until launch has run.
	 */
	public MainActivity _activity;
	private GL2DView _glView;
	/**
	 * One GL10 object is passed to every surface and draw callback, so all frames share it.
	 */
	private final GL10 _gl = GL10StandIn.create();

	@Test
	public void run() {
		launch();
		print("start");
		// Two frames beyond the one launch draws, so the state printed as loaded has had three
		// frames in all.
		frames(2);
		print("loaded");
		// Without -Dinput the text is empty, and "".trim().split gives one empty step. That step
		// matches no branch but still gets a frame and a printed line.
		String input = System.getProperty("input", "");
		for (String step : input.trim().split("\\s+")) {
			if (step.startsWith("tap:")) {
				String[] xy = step.substring(4).split(",");
				// tap:380,360 gives x 380 and y 360. A step missing the comma or a number throws
				// and ends the run.
				tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			} else if (step.equals("back")) {
				back();
			} else if (step.startsWith("wait:")) {
				// wait:N adds N frames to the one every step gets, so wait:10 draws 11 frames.
				frames(Integer.parseInt(step.substring(5)));
			}
			// Every step, known or not, is followed by one frame, so its effect is drawn and its
			// posted UI work runs before the line is printed.
			frames(1);
			print(step);
		}
	}

	/**
	 * Launches the app as a new process would and draws its first frame: the loading screen. The
	 * host keeps one class loader for all launches, so the statics that hold the last launch's
	 * settings and sound manager are dropped first.
	 */
	public MainActivity launch() {
		// The fields are private statics, reached and set to null through reflection. A renamed
		// field throws a ReflectiveOperationException, which becomes a failed test.
		try {
			for (Field f : new Field[] { Preference.class.getDeclaredField("_preferences"),
					CCPrefs.class.getDeclaredField("_preferences"), SoundManagerImpl.class.getDeclaredField("INSTANCE") }) {
				f.setAccessible(true);
				f.set(null, null);
			}
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		// A day long, longer than any run: at the end of a short one the host's looping player
		// re-posts its playback events at the same instant without end.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(24 * 60 * 60 * 1000, 0));
		// setup() takes the activity through create, start and resume and makes it visible, as a
		// real launch does.
		_activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// No GL thread exists here, so the surface callbacks are called directly. They get 480 by
		// 800, which the mdpi qualifier makes equal to the configured 480dp by 800dp.
		_glView = find(_activity.getWindow().getDecorView());
		_glView.onSurfaceCreated(_gl, null);
		_glView.onSurfaceChanged(_gl, 480, 800);
		// The first frame is drawn before returning, so callers start on a drawn screen.
		frames(1);
		return _activity;
	}

	public void tap(float x, float y) {
		// The frame between down and up lets the game see the press and the release in different
		// frames.
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void back() {
		// Both halves of the key press go through the activity's dispatch, down before up.
		_activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		_activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	public void touch(int action, float x, float y) {
		// Down time and event time are both the current uptime, and meta state is 0. The UP of a
		// tap therefore carries its own time as its down time.
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		_activity.dispatchTouchEvent(e);
		// Dispatch is synchronous, so the event can return to the pool as soon as it comes back.
		e.recycle();
	}

	/** Draws n frames of 1/30 s, as the GPU thread would, and runs what they post to the UI thread. */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			// idleFor moves the main looper's clock 33 ms and runs whatever falls due in that
			// span. 30 frames advance 990 ms.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
			_glView.onDrawFrame(_gl);
		}
		// Runs what the last draw posted, without moving the clock further.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void print(String step) {
		// Before the game view exists, the score prints as "-".
		String score = _activity.getGameView() == null ? "-" : String.valueOf(_activity.getGameView().getScore());
		System.out.println(step + " -> screen: " + _activity.getCurrentView() + ", score: " + score
				+ (_activity.isFinishing() ? " (app closed)" : ""));
	}

	/**
	 * Searches depth-first in child order and returns the first GL2DView found. It returns null
	 * when the tree has none, which makes launch fail on its first surface call.
	 */
	private static GL2DView find(View v) {
		if (v instanceof GL2DView)
			return (GL2DView) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				GL2DView found = find(((ViewGroup) v).getChildAt(i));
				if (found != null)
					return found;
			}
		return null;
	}
}
