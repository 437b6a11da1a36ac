// Stand-in for the push SDK's GameCacheUtil: no push service, so no pushed item is cached.
package com.galvolix.android.util;

import android.content.Context;

import com.galvolix.android.data.GameData;

public class GameCacheUtil {
	public static void updateStatus(Context context, String url, int status) {
	}

	public static void save(Context context, GameData game) {
	}

	public static void markViewed(Context context, String url) {
	}
}
