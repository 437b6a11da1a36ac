// Stand-in for the push SDK's UrlParser: no push service to send records to, so none is built.
package com.galvolix.android.service;

final class UrlParser {
	static String buildRecord(String pkg) {
		return null;
	}

	static String buildUpdateRecord(String pkg) {
		return null;
	}
}
