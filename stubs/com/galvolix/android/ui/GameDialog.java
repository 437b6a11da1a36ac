// Stand-in for the push SDK's GameDialog: the dialog for a pushed item; no service pushes any, so it shows nothing.
package com.galvolix.android.ui;

import android.content.Context;

import com.galvolix.android.data.GameData;

public class GameDialog {
	public GameDialog(Context context, GameData game, boolean flag) {
	}

	public void setCallback(DialogCallback callback) {
	}

	public void show() {
	}

	public void hide() {
	}

	public void dismiss() {
	}

	public void reset() {
	}
}
