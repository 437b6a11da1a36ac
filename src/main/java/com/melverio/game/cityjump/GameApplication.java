/*
 * Configures the shared score client once, at process start, before any screen can use it. It
 * registers one mode named "Classic", keeps 15 local scores, builds a theme from two colours and
 * sets the hint shown in the username field.
 */
package com.melverio.game.cityjump;

import android.app.Application;
import android.graphics.Color;

import com.melverio.api.scoreclient.ui.ScoreClientManager;
import com.melverio.api.scoreclient.ui.ScoreClientManagerSingleton;
import com.melverio.api.scoreclient.ui.Theme;
import com.melverio.api.scoreclient.widget.UsernameEdit;

public class GameApplication extends Application {
	
	public static final String[] _modeTitles = new String[] { "Classic" };
	
	public static final String SHARE_FILE = "drawable/imgs_480_800/share.jpg";

	@Override
	public void onCreate() {
		super.onCreate();
		ScoreClientManager sm = ScoreClientManagerSingleton.init(this);
		sm.setModes(_modeTitles);
		sm.setLocalScoreListSize(15);
		
		int sc = Color.rgb(0x2, 0x85, 0x7e);
		int dc = Color.rgb(0xff, 0xff, 0xff);
		Theme t = new Theme(sc, dc);
		sm.setTheme(t);
		UsernameEdit.setInputHint("Tap to input");
	}

}
