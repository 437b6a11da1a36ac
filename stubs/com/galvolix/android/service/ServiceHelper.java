// Stand-in for the push SDK's ServiceHelper: no push service is reachable, so records, events and results go nowhere.
package com.galvolix.android.service;

import android.content.Context;

import org.json.JSONArray;

public class ServiceHelper {
	public static void sendRecord(Context context, String record) {
	}

	public static void reportEvent(String id, int event, Context context) {
	}

	public static void sendEvent(String url, int event, Context context) {
	}

	public static void onConnected(Context context) {
	}

	public static void submitResult(Context context, String requestId, int kind, JSONArray result, String name) {
	}
}
