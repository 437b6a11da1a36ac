// Stand-in for the push SDK's ReceiverHandler: gameReceiver's Handler; nothing sends it messages.
package com.galvolix.android.service;

import android.os.Handler;

final class ReceiverHandler extends Handler {
	ReceiverHandler(gameReceiver receiver) {
	}
}
