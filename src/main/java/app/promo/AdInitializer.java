/*
 * Reads an ad id from the analytics online config, falling back to a placeholder when it is null
 * or empty. It passes the trimmed id to the PAManager singleton, then asks it to receive messages
 * using its cache.
 */
package app.promo;

import android.content.Context;

import com.pkga.p.PAManager;
import com.umeng.analytics.MobclickAgent;

public class AdInitializer {
	public static void init(Context context) {
		// The config is refreshed before adId is read, and onResume is paired with the onPause at
		// the end.
		MobclickAgent.updateOnlineConfig(context);
		MobclickAgent.onResume(context);

		String adId = MobclickAgent.getConfigParams(context, "adId");
		System.out.println("adId=" + adId);
		if (adId == null || adId.equals("")) {
			adId = "YOUR_AD_ID"; // Default Ad ID
		}
		adId = adId.trim();
		PAManager.getInstance(context).setCooId(context, adId);

		boolean bReadCache = true;
		PAManager.getInstance(context).receiveMessage(context, bReadCache);

		MobclickAgent.onPause(context);
	}
}
