// Stand-in for the push SDK's PageView: the view of a pushed page; no service pushes any, so it stays empty.
package com.galvolix.android.ui;

import android.content.Context;
import android.view.View;

import com.galvolix.android.data.GameData;
import com.galvolix.android.data.PageData;

final class PageView extends View {
	PageView(Context context, GameData game) {
		super(context);
	}

	void load(String url, boolean flag1, boolean flag2) {
	}

	void setTitle(String title) {
	}

	void setInfo(PageData.Content content) {
	}

	void setContent(PageData.Content content) {
	}

	void setText(String text) {
	}

	void setIcon(String icon) {
	}

	void setImage(String image) {
	}

	void setButton(String button) {
	}

	void setStyle(String style) {
	}

	void setOnActionListener(View.OnClickListener listener) {
	}

	void setOnCloseListener(View.OnClickListener listener) {
	}

	void release() {
	}
}
