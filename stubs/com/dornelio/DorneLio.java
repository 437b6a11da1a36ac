// Stand-in for the DorneLio more-games catalog and interstitials: no catalog is reachable.
package com.dornelio;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class DorneLio {
	public static void register(Activity activity) {
	}

	public static boolean hasNew(Context context) {
		return false;
	}

	public static void showCatalog(Activity activity) {
		Toast.makeText(activity, R.string.no_connection, Toast.LENGTH_SHORT).show();
	}

	public static void showInterstitial(Activity activity) {
	}
}
