// Stand-in for the push SDK's PageCloseListener: the close button of a pushed page; does nothing.
package com.galvolix.android.ui;

import android.view.View;

final class PageCloseListener implements View.OnClickListener {
	PageCloseListener(goodgameActivity activity) {
	}

	@Override
	public void onClick(View view) {
	}
}
