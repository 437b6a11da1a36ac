// Stand-in for the com.pkga.p promotion service: a plain Service that does nothing and cannot be bound.
package com.pkga.p;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MainService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
