package com.galvolix.android.service;

import android.content.Context;

import com.galvolix.android.util.ArrayFetcher;

final class NamedLoader implements Runnable {

	final String name;
	final Context context;
	final String requestId;

	NamedLoader(Context context, String name, String requestId) {
		this.context = context;
		this.name = name;
		this.requestId = requestId;
	}

	@Override
	public final void run() {
		ServiceHelper.submitResult(context, requestId, 8, ArrayFetcher.loadNamed(context, name), name);
	}
}
