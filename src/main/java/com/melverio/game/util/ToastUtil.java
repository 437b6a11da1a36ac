/*
 * Static helpers for short-lived messages and dialogs. The toast methods show either a literal
 * string or a string resource, for a long or short time. The info dialogs turn a resource id into
 * text and show it in a scrollable, padded text view under the app name, with web URLs and email
 * addresses detected as links. The confirm dialogs pass the listener only to the OK button.
 */
package com.melverio.game.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.util.Linkify;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.dornelio.R;

public class ToastUtil {
	
	public static final void alertLong(Context ctx, String message) {
		Toast.makeText(ctx, message, Toast.LENGTH_LONG).show();
	}
	
	public static final void alertShort(Context ctx, String message) {
		Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
	}
	
	public static final void alertLong(Context ctx, int resId) {
		Toast.makeText(ctx, resId, Toast.LENGTH_LONG).show();
	}
	
	public static final void alertShort(Context ctx, int resId) {
		Toast.makeText(ctx, resId, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Resolves the resource to a string and delegates, so both overloads build the same dialog.
	 */
	public static final void showInfoDialog(Context ctx, int contentResId) {
		showInfoDialog(ctx, ctx.getString(contentResId));
	}
	
	public static final void showInfoDialog(Context ctx, String message) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(ctx);
		// The ScrollView wrapper lets long text scroll instead of being cut off by the dialog.
		ScrollView scroll = new ScrollView(ctx);
		dialog.setTitle(R.string.app_name);

		TextView tv = new TextView(ctx);
		tv.setTextSize(18);
		tv.setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
		tv.setText(message);
		tv.setClickable(false);

		// 边界
		tv.setPadding(10, 0, 10, 0);

		scroll.addView(tv);

		dialog.setView(scroll);
		// With a null listener, the button only dismisses the dialog.
		dialog.setNeutralButton(android.R.string.ok, null);

		dialog.show();
	}
	
	public static void showConfirmDialog(Context context, String title,
			String message, DialogInterface.OnClickListener listener) {
		// Cancel has no listener, so choosing it just closes the dialog and the caller hears
		// nothing.
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, listener)
				.setNegativeButton(android.R.string.cancel, null).show();
	}

	public static void showConfirmDialog(Context context, int iconResource,
			String title, String message,
			DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(context).setIcon(iconResource).setTitle(title)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, listener)
				.setNegativeButton(android.R.string.cancel, null).show();
	}

}
