// Stand-in for the push SDK's UrlUtil: checks a URL with Android's URLUtil, no service involved.
package com.galvolix.android.data;

import android.webkit.URLUtil;

public class UrlUtil {
	public static boolean isValid(String url) {
		return URLUtil.isValidUrl(url);
	}
}
