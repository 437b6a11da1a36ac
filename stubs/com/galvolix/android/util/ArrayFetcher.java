// Stand-in for the push SDK's ArrayFetcher: no push service to load from, so each list comes back empty.
package com.galvolix.android.util;

import android.content.Context;

import org.json.JSONArray;

public class ArrayFetcher {
	public static JSONArray loadItems(Context context) {
		return new JSONArray();
	}

	public static JSONArray loadList(Context context) {
		return new JSONArray();
	}

	public static JSONArray loadRank(Context context) {
		return new JSONArray();
	}

	public static JSONArray loadRecords(Context context) {
		return new JSONArray();
	}

	public static JSONArray loadTasks(Context context) {
		return new JSONArray();
	}

	public static JSONArray loadNamed(Context context, String name) {
		return new JSONArray();
	}
}
