/*
 * Hook through which the host app places an ad on the high-score screen.
 */
package com.melverio.api.scoreclient;

import android.app.Activity;
import android.widget.LinearLayout;

public interface AdInScore {

	/**
	 * Called once each time the high-score screen opens, with its empty ad slot.
	 */
	void showAdInScore(Activity activity, LinearLayout parent);

}
