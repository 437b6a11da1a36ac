// Stand-in for the push SDK's GameData: the fields of a pushed item as the receiver and activities read them.
package com.galvolix.android.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GameData implements Serializable {
	public String url, title, gameId, name;
	public int type, status, step, state, mode, showType, width, height, layoutType;
	public boolean fullScreen;
	public List items;
	public ArrayList options;

	public boolean isDownload() {
		return this instanceof DownloadInfo;
	}
}
