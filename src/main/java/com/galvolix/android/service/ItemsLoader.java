package com.galvolix.android.service;

import android.content.Context;

import com.galvolix.android.util.ArrayFetcher;

final class ItemsLoader implements Runnable {

	final Context context;
	final String requestId;

	ItemsLoader(Context context, String requestId) {
		this.context = context;
		this.requestId = requestId;
	}

	@Override
	public final void run() {
		ServiceHelper.submitResult(context, requestId, 7, ArrayFetcher.loadItems(context), null);
	}
}
