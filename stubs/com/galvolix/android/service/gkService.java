// Stand-in for the push SDK's gkService: the push service itself; it connects to nothing and does nothing.
package com.galvolix.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class gkService extends Service {
	static boolean running;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
