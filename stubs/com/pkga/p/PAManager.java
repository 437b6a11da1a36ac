// Stand-in for the com.pkga.p promotion service: no id is sent and no message is received.
package com.pkga.p;

import android.content.Context;

public class PAManager {
	private static final PAManager INSTANCE = new PAManager();

	public static PAManager getInstance(Context context) {
		return INSTANCE;
	}

	public void setCooId(Context context, String cooId) {
	}

	public void receiveMessage(Context context, boolean readCache) {
	}
}
