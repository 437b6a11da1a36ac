/*
 * Lets the host app place an ad into a layout of an activity.
 */
package com.melverio.api.promptclient.more;

import android.app.Activity;
import android.widget.LinearLayout;

public interface AdInMore {

	void showAdInMore(Activity activity, LinearLayout parent);

}
