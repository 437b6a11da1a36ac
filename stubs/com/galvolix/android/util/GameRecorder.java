// Stand-in for the push SDK's GameRecorder: no push service, so nothing is recorded.
package com.galvolix.android.util;

import android.content.Context;

import com.galvolix.android.data.GameData;

public class GameRecorder {
	public static void recordInstall(Context context, String gameId) {
	}

	public static void save(Context context, GameData game) {
	}

	public static void resume(Context context, GameData game) {
	}
}
