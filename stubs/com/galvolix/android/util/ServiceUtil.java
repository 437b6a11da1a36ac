// Stand-in for the push SDK's ServiceUtil: no push service to prepare.
package com.galvolix.android.util;

import android.content.Context;

public class ServiceUtil {
	public static void prepare(Context context) {
	}
}
