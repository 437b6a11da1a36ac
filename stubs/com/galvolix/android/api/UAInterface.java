// Stand-in for the push SDK's UAInterface: no push service is reachable; initPush registers nothing and the float view shows nothing.
package com.galvolix.android.api;

import android.content.Context;

import com.galvolix.android.data.GameData;
import com.galvolix.android.ui.GameDialog;

public class UAInterface {
	public static GameDialog floatDialog;
	public static int floatX, floatY;

	public static void initPush(Context context) {
	}

	public static void initFloatView(Context context) {
		floatDialog = new GameDialog(context, new GameData(), false);
	}
}
