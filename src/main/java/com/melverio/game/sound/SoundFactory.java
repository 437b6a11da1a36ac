/*
 * Static entry point for sound. It hands out the shared SoundManagerImpl and reads or sets the
 * on/off flag kept in CCPrefs.
 */
package com.melverio.game.sound;

import android.content.Context;

import com.melverio.game.cityjump.global.CCPrefs;

public class SoundFactory {

	public static SoundManager getInstance(Context ctx, SoundType[] allTypes) {
		return SoundManagerImpl.getInstance(ctx, allTypes);
	}

	public static boolean isSoundEnabled(Context ctx) {
		return CCPrefs.isSoundEnabled(ctx);
	}

	public static void enableSound(Context ctx, boolean enabled) {
		CCPrefs.enableSound(ctx, enabled);
	}
}
