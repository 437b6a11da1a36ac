package com.galvolix.android.service;

import android.content.Context;

import com.galvolix.android.util.ArrayFetcher;

final class ListLoader implements Runnable {

	final Context context;
	final String requestId;

	ListLoader(Context context, String requestId) {
		this.context = context;
		this.requestId = requestId;
	}

	@Override
	public final void run() {
		ServiceHelper.submitResult(context, requestId, 4, ArrayFetcher.loadList(context), null);
	}
}
