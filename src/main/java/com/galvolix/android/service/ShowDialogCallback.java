package com.galvolix.android.service;

import android.content.Context;

import com.galvolix.android.data.GameData;
import com.galvolix.android.ui.DialogCallback;

final class ShowDialogCallback implements DialogCallback {
	final gameReceiver receiver;
	final Context context;
	final GameData gameData;

	ShowDialogCallback(final gameReceiver receiver, Context context, GameData gameData) {
		this.receiver = receiver;
		this.context = context;
		this.gameData = gameData;
	}

	@Override
	public final void onDismiss() {
		receiver.launchGame(context, gameData);
	}
}
