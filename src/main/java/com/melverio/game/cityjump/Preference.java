/*
 * Stores game settings and progress as static accessors over the default shared preferences: best
 * score, level, task-board and task-completion flags, a screen flag, sound and help-seen state.
 * Every accessor first calls `ensureInit`, so the first context passed in creates the cached
 * preferences object. All later calls reuse that object. Each setter commits at once before
 * returning.
 */
package com.melverio.game.cityjump;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

public class Preference {

	private static final String MUSIC = "music";

	private static final String IS_HELP_SHOWED = "is_help_showed";

	/**
	 * Shared by every method in this class; it stays null until the first call to `ensureInit`.
	 */
	private static SharedPreferences _preferences;

	public static void setBest(Context context, long best) {

		ensureInit(context);
		Editor editor = _preferences.edit();
		editor.putLong("Score", best);
		// `commit` writes synchronously and returns whether it succeeded; that result is ignored
		// here.
		editor.commit();
	}

	public static long getBest(Context context) {

		ensureInit(context);
		// Returns 0 when no best score has been saved yet.
		return _preferences.getLong("Score", 0);
	}

	public static void setLevel(Context context, int level) {

		ensureInit(context);
		Editor editor = _preferences.edit();
		editor.putInt("level", level);
		editor.commit();
	}

	public static int getLevel(Context context) {

		ensureInit(context);
		// Returns level 0 on a fresh install.
		return _preferences.getInt("level", 0);
	}

	public static void setTaskAppear(Context context, boolean appear) {
		ensureInit(context);
		Editor editor = _preferences.edit();
		editor.putBoolean("taskBoard", appear);
		editor.commit();
	}

	public static boolean getTaskAppear(Context context) {
		ensureInit(context);
		// The task board, and both task-completion flags below, default to false when never
		// stored.
		return _preferences.getBoolean("taskBoard", false);
	}

	public static void setTask0(Context context, boolean complete) {

		ensureInit(context);
		Editor editor = _preferences.edit();
		editor.putBoolean("completeTask0", complete);
		editor.commit();
	}

	public static boolean getTask0Complete(Context context) {

		ensureInit(context);
		return _preferences.getBoolean("completeTask0", false);
	}

	public static void setTask1(Context context, boolean complete) {

		ensureInit(context);
		Editor editor = _preferences.edit();
		editor.putBoolean("completeTask1", complete);
		editor.commit();
	}

	public static boolean getTask1Complete(Context context) {

		ensureInit(context);
		return _preferences.getBoolean("completeTask1", false);
	}

	public static void loadScreenComplete(Context context) {

		ensureInit(context);
		Editor editor = _preferences.edit();
		// This method only sets the flag to true; nothing in this class ever clears it.
		editor.putBoolean("Screen Para", true);
		editor.commit();
	}

	public static boolean hasloadScreen(Context context) {

		ensureInit(context);
		return _preferences.getBoolean("Screen Para", false);
	}

	private static void ensureInit(Context context) {

		// The context given on the first call decides which preferences object is used. Later
		// calls ignore their context for this purpose.
		if (_preferences == null) {
			_preferences = PreferenceManager.getDefaultSharedPreferences(context);
		}
	}

	public static boolean isSoundEffortEnable(Context context) {

		ensureInit(context);
		// Sound defaults to enabled. No method here writes this key, so it reads true unless some
		// other code stores it.
		return _preferences.getBoolean(MUSIC, true);
	}

	public static boolean isHelpShowed(Context context) {

		ensureInit(context);
		// Help counts as unseen until `markHelpShowed` has run once.
		return _preferences.getBoolean(IS_HELP_SHOWED, false);
	}

	public static void markHelpShowed(Context context) {

		ensureInit(context);
		Editor edit = _preferences.edit();
		edit.putBoolean(IS_HELP_SHOWED, true);
		edit.commit();
	}
}
