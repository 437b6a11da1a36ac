package com.galvolix.android.service;

import android.content.Context;

import com.galvolix.android.util.ArrayFetcher;

import org.json.JSONArray;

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
		JSONArray resultArrays = ArrayFetcher.loadNamed(context, name);
		ServiceHelper.submitResult(context, requestId, 8, resultArrays, name);
	}
}
