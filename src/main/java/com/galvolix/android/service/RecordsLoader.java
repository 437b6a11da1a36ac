package com.galvolix.android.service;

import android.content.Context;

import com.galvolix.android.util.ArrayFetcher;

final class RecordsLoader implements Runnable {

	final Context context;
	final String requestId;

	RecordsLoader(Context context, String requestId) {
		this.context = context;
		this.requestId = requestId;
	}

	@Override
	public final void run() {
		ServiceHelper.submitResult(context, requestId, 10, ArrayFetcher.loadRecords(context), null);
	}
}
