// Stand-in for the push SDK's CancelListener: the cancel button of a pushed item's dialog; does nothing.
package com.galvolix.android.ui;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnClickListener {
	CancelListener(goodgameActivity activity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
