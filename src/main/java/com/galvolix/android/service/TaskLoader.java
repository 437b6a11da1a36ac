package com.galvolix.android.service;

import android.content.Context;

import com.galvolix.android.util.ArrayFetcher;

import org.json.JSONArray;

final class TaskLoader implements Runnable {

	final Context context;
	final String requestId;

	TaskLoader(Context context, String requestId) {
		this.context = context;
		this.requestId = requestId;
	}

	@Override
	public final void run() {
		JSONArray resultArrays = ArrayFetcher.loadTasks(context);
		ServiceHelper.submitResult(context, requestId, 11, resultArrays, null);
	}
}
