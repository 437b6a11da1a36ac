// Stand-in for the push SDK's VideoData: a pushed video item.
package com.galvolix.android.data;

public class VideoData extends GameData {
	public String videoUrl, localPath, message, linkUrl;
	public int sourceType;
}
