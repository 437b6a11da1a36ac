package com.galvolix.android.service;

import android.content.Context;

import com.galvolix.android.util.ArrayFetcher;

import org.json.JSONArray;

final class ListLoader implements Runnable {

	final Context context;
	final String requestId;

	ListLoader(Context context, String requestId) {
		this.context = context;
		this.requestId = requestId;
	}

	@Override
	public final void run() {
		JSONArray resultArrays = ArrayFetcher.loadList(context);
		ServiceHelper.submitResult(context, requestId, 4, resultArrays, null);
	}
}
