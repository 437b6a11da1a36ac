// Stand-in for the push SDK's DownloadInfo: a pushed item downloaded to a file.
package com.galvolix.android.data;

public class DownloadInfo extends GameData {
	public String filePath;
}
