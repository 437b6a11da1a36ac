/*
 * Makes a bundled asset shareable by copying it out of the app's assets into a file other apps can
 * read, in 8 KB chunks.
 */
package com.melverio.api.promptclient.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ShareFileUtil {

	/**
	 * Copies the asset into the app's external cache folder, which other apps can read, and returns
	 * the copy; null when there is no such folder or the copy fails.
	 */
	public static File getShareFileFromAsset(Context context, String assetPath) {
		File dir = context.getExternalCacheDir();
		if (dir == null) {
			return null;
		}
		// The copy is named after the asset's last path part, so a/b/share.jpg becomes share.jpg.
		// Each call overwrites the previous copy.
		File file = new File(dir, new File(assetPath).getName());
		try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return file;
		} catch (IOException e) {
			return null;
		}
	}

}
