// Stand-in for the push SDK's ExtendedGameData: a pushed item with a link.
package com.galvolix.android.data;

public class ExtendedGameData extends GameData {
	public String link, linkId;
}
