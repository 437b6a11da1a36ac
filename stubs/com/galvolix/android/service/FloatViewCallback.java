// Stand-in for the push SDK's FloatViewCallback: the float dialog's callback; does nothing on dismiss.
package com.galvolix.android.service;

import android.content.Context;

import com.galvolix.android.data.GameData;
import com.galvolix.android.ui.DialogCallback;

final class FloatViewCallback implements DialogCallback {
	FloatViewCallback(gameReceiver receiver, Context context, GameData game) {
	}

	@Override
	public void onDismiss() {
	}
}
