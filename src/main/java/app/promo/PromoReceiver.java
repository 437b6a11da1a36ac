/*
 * Broadcast receiver that passes each received intent unchanged to MainReceiver's own onReceive
 * handling.
 */
package app.promo;

import android.content.Context;
import android.content.Intent;

import com.pkga.p.MainReceiver;

public class PromoReceiver extends MainReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	}

}
