/*
 * Holds one ScoreClientManager for the process; the score screens and UsernameEdit fetch it
 * through get.
 */
package com.melverio.api.scoreclient.ui;

import android.content.Context;

public class ScoreClientManagerSingleton {

	/**
	 * null until init runs; get returns it as is.
	 */
	private static ScoreClientManager _manager;

	/**
	 * Makes the process-wide manager, bound to context's application. Each call replaces it.
	 */
	public static ScoreClientManager init(Context context) {
		_manager = new ScoreClientManager(context.getApplicationContext());
		return _manager;
	}

	public static ScoreClientManager get() {
		return _manager;
	}

}
