package com.galvolix.android.service;

import android.content.Context;

import com.galvolix.android.util.ArrayFetcher;

final class RankLoader implements Runnable {

	final Context context;
	final String requestId;

	RankLoader(Context context, String requestId) {
		this.context = context;
		this.requestId = requestId;
	}

	@Override
	public final void run() {
		ServiceHelper.submitResult(context, requestId, 12, ArrayFetcher.loadRank(context), null);
	}
}
