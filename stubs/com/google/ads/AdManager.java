// Stand-in for the AdMob SDK (com.google.ads): no ad service is set up.
package com.google.ads;

import android.app.Activity;

public class AdManager {
	public static void init(Activity activity) {
	}
}
