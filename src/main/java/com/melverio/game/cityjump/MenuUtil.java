/*
 * Static helpers that add option-menu items and open market searches through a view intent. A
 * missing market handler is caught and logged, so these methods never throw it.
 */
package com.melverio.game.cityjump;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

public class MenuUtil {

    public static MenuItem addMenu(Menu menu, int textRes, Context context) {

	CharSequence string = context.getText(textRes);
	return addMenu(menu, string);
    }

    public static MenuItem addMenu(Menu menu, CharSequence string) {

	// The item id is the current item count minus one, so the first item added to an empty menu
	// gets id -1 and the next gets 0.
	return menu.add(Menu.NONE, menu.size() - 1, Menu.NONE, string);
    }

    public static void more(Context context) {

	// startActivity throws ActivityNotFoundException when no app handles market links; then
	// nothing opens.
	Uri uri = Uri.parse("market://search?q=pub:\"Example Publisher\"");
	Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
	try {
	    context.startActivity(myIntent);
	} catch (ActivityNotFoundException e) {
	    e.printStackTrace();
	}
    }

    public static void commentThis(Context context) {

	// Searches the market for this app's own name, quoted so the name is matched as a phrase.
	Uri uri = Uri.parse("market://search?q=\"" + context.getString(R.string.app_name) + "\"");
	Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
	try {
	    context.startActivity(myIntent);
	} catch (ActivityNotFoundException e) {
	    e.printStackTrace();
	}
    }

}
