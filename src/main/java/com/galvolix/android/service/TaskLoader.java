package com.galvolix.android.service;

import android.content.Context;

import com.galvolix.android.util.ArrayFetcher;

final class TaskLoader implements Runnable {

	final Context context;
	final String requestId;

	TaskLoader(Context context, String requestId) {
		this.context = context;
		this.requestId = requestId;
	}

	@Override
	public final void run() {
		ServiceHelper.submitResult(context, requestId, 11, ArrayFetcher.loadTasks(context), null);
	}
}
