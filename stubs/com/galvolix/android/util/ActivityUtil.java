// Stand-in for the push SDK's ActivityUtil: local helpers only; the launch intents for pushed items are not built (no service sends any).
package com.galvolix.android.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.galvolix.android.data.GameData;

public class ActivityUtil {
	public static boolean verifySubId(Context context, String pkg, String subId) {
		return false;
	}

	public static boolean hasReceiver(Context context, String action, boolean flag) {
		return !context.getPackageManager().queryBroadcastReceivers(new Intent(action), 0).isEmpty();
	}

	public static void startFallback(Context context) {
	}

	public static Intent buildLaunchIntent(Context context, GameData game, boolean flag) {
		return null;
	}

	public static Intent createIntent(Context context, GameData game, boolean flag) {
		return null;
	}

	public static int dpToPx(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
