// Stand-in for the push SDK's StringUtil: the plain empty-string check.
package com.galvolix.android.util;

public class StringUtil {
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
