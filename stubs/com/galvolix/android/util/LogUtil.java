// Stand-in for the push SDK's LogUtil: writes to Android's log.
package com.galvolix.android.util;

import android.util.Log;

public class LogUtil {
	public static void warn(String tag, String msg) {
		Log.w(tag, msg);
	}
}
