// Stand-in for the com.fs.wimp statistics service: nothing is recorded.
package com.fs.wimp;

import android.content.Context;

public class Statistics {
	public static void init(Context context) {
	}
}
