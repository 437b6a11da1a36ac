// Stand-in for the push SDK's ItemAdapter: the adapter over a pushed item's list; it shows no items.
package com.galvolix.android.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

final class ItemAdapter extends BaseAdapter {
	ItemAdapter(Context context, int color, List items) {
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}
}
