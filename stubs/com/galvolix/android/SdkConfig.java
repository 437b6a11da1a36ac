// Stand-in for the push SDK's SdkConfig: no push service is reachable, so push is never enabled.
package com.galvolix.android;

import android.content.Context;

public class SdkConfig {
	public static boolean isEnabled(Context context) {
		return false;
	}
}
