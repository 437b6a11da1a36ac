// Stand-in for the push SDK's PackageResolver: no push service installed anything, so no package has install info.
package com.galvolix.android.data;

import android.content.Context;

public class PackageResolver {
	public static String getInstalledInfo(Context context, String pkg) {
		return null;
	}
}
