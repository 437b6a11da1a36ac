/*
 * Builds share text from a string resource plus a store link, and hands it with an optional JPEG
 * to the system chooser. The link is the publisher's share prefix followed by the package name.
 */
package com.melverio.api.promptclient.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.melverio.api.promptclient.PublisherType;
import com.melverio.api.promptclient.R;

import java.io.File;

public class ShareUtil {

	public static void share(Activity activity, File image) {
		send(activity, activity.getString(R.string.share_content, storeLink(activity)), image);
	}

	public static void share(Activity activity, String score, String mode, File image) {
		// score and mode fill the string's first two placeholders and the store link the third.
		send(activity, activity.getString(R.string.share_content_score_mode, score, mode, storeLink(activity)), image);
	}

	private static String storeLink(Activity activity) {
		return PublisherType.CURRENT.getSharePrefix() + activity.getPackageName();
	}

	/**
	 * Sends the text, with the image when there is one, through the system chooser.
	 */
	private static void send(Activity activity, String text, File image) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// A null image sends text only. Otherwise the type becomes image/jpeg, and the text goes
		// along with a file: URI of the image.
		if (image == null) {
			intent.setType("text/plain");
		} else {
			intent.setType("image/jpeg");
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
		}
		activity.startActivity(Intent.createChooser(intent, null));
	}

}
