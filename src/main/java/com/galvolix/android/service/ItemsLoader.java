package com.galvolix.android.service;

import android.content.Context;

import com.galvolix.android.util.ArrayFetcher;

import org.json.JSONArray;

final class ItemsLoader implements Runnable {

	final Context context;
	final String requestId;

	ItemsLoader(Context context, String requestId) {
		this.context = context;
		this.requestId = requestId;
	}

	@Override
	public final void run() {
		JSONArray resultArrays = ArrayFetcher.loadItems(context);
		ServiceHelper.submitResult(context, requestId, 7, resultArrays, null);
	}
}
