// Stand-in for the push SDK's FullPageView: the full-screen view of a pushed page or link; no service pushes any, so it stays empty.
package com.galvolix.android.ui;

import android.content.Context;
import android.view.View;

import com.galvolix.android.data.GameData;

final class FullPageView extends View {
	FullPageView(Context context, GameData game) {
		super(context);
	}

	void load(String url) {
	}

	void release() {
	}
}
