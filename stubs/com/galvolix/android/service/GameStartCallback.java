// Stand-in for the push SDK's GameStartCallback: starts no pushed game (no service sends any).
package com.galvolix.android.service;

import android.content.Context;

import com.galvolix.android.data.GameData;

final class GameStartCallback {
	GameStartCallback(gameReceiver receiver, Context context, GameData game, GameData data, Context appContext) {
	}
}
