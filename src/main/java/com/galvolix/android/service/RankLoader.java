package com.galvolix.android.service;

import android.content.Context;

import com.galvolix.android.util.ArrayFetcher;

import org.json.JSONArray;

final class RankLoader implements Runnable {

	final Context context;
	final String requestId;

	RankLoader(Context context, String requestId) {
		this.context = context;
		this.requestId = requestId;
	}

	@Override
	public final void run() {
		JSONArray resultArrays = ArrayFetcher.loadRank(context);
		ServiceHelper.submitResult(context, requestId, 12, resultArrays, null);
	}
}
