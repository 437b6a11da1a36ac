// Stand-in for the push SDK's ListDialog: the list of a pushed item's options; no service pushes any, so it shows nothing.
package com.galvolix.android.ui;

import android.content.Context;

import java.util.ArrayList;

public class ListDialog {
	public ListDialog(Context context, ArrayList options, String title, boolean flag) {
	}

	public void setCallback(DialogCallback callback) {
	}

	public void show() {
	}
}
