// Stand-in for the push SDK's ErrorCallback: the float dialog's callback after an error; does nothing on dismiss.
package com.galvolix.android.service;

import com.galvolix.android.ui.DialogCallback;

final class ErrorCallback implements DialogCallback {
	ErrorCallback(gameReceiver receiver) {
	}

	@Override
	public void onDismiss() {
	}
}
