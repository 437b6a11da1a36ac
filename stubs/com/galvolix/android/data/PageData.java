// Stand-in for the push SDK's PageData: a pushed page item and its content.
package com.galvolix.android.data;

import java.io.Serializable;

public class PageData extends GameData {
	public int displayType;
	public Content content;

	public static class Content implements Serializable {
		public String url, localPath, title, text, icon, image, button, style;
	}
}
