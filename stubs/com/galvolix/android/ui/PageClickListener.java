// Stand-in for the push SDK's PageClickListener: the action of a pushed page; does nothing.
package com.galvolix.android.ui;

import android.view.View;

import com.galvolix.android.data.PageData;

final class PageClickListener implements View.OnClickListener {
	PageClickListener(goodgameActivity activity, PageData page) {
	}

	@Override
	public void onClick(View view) {
	}
}
