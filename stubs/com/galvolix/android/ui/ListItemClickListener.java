// Stand-in for the push SDK's ListItemClickListener: a click in a pushed item's list; does nothing.
package com.galvolix.android.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

final class ListItemClickListener implements AdapterView.OnItemClickListener {
	ListItemClickListener(goodgameActivity activity, List items) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
