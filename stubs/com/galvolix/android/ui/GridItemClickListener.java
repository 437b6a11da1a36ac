// Stand-in for the push SDK's GridItemClickListener: a click in a pushed item's grid; does nothing.
package com.galvolix.android.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

final class GridItemClickListener implements AdapterView.OnItemClickListener {
	GridItemClickListener(goodgameActivity activity, List items) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
