// Stand-in for the push SDK's LinkData: a pushed link item.
package com.galvolix.android.data;

public class LinkData extends GameData {
	public String linkUrl, localPath;
	public int openType;
}
