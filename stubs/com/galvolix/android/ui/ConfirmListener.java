// Stand-in for the push SDK's ConfirmListener: the confirm button of a pushed item's dialog; does nothing.
package com.galvolix.android.ui;

import android.content.DialogInterface;

import com.galvolix.android.data.GameData;

final class ConfirmListener implements DialogInterface.OnClickListener {
	ConfirmListener(goodgameActivity activity, GameData game) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
