// Stand-in for the push SDK's DownloadService: no push service, so nothing is ever downloading.
package com.galvolix.android.service;

import android.content.Context;

final class DownloadService {
	static boolean hasPending() {
		return false;
	}

	static void resumeAll(Context context) {
	}
}
