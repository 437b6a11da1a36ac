// Stand-in for the push SDK's LinkCloseListener: the close button of a pushed link; does nothing.
package com.galvolix.android.ui;

import android.view.View;

final class LinkCloseListener implements View.OnClickListener {
	LinkCloseListener(goodgameActivity activity) {
	}

	@Override
	public void onClick(View view) {
	}
}
