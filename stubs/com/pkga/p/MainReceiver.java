// Stand-in for the com.pkga.p promotion service: ignores every broadcast.
package com.pkga.p;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MainReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
