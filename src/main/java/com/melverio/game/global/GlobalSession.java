/*
 * Checks the device screen size against Screen, showing a long toast and finishing the activity if
 * it is rejected.
 */
package com.melverio.game.global;

import android.app.Activity;
import android.view.Display;
import android.widget.Toast;

import com.melverio.game.layout.Screen;

/**全局会话 */
public class GlobalSession {
    private static boolean _initedflag = false;
    public static synchronized void init(Activity activity){
        Display display = activity.getWindowManager().getDefaultDisplay();
        // Sides are sorted so the check sees a portrait size at any rotation; the flag is set only
        // on success, so a rejected device is checked again on the next call.
        if(!_initedflag){
            int width = Math.min(display.getWidth(), display.getHeight());
            int height = Math.max(display.getWidth(), display.getHeight()); 
            if(!Screen.isSupported(width, height, Constants.GAME_LANDSCAPE)){
        		Toast.makeText(activity.getApplicationContext(), "DONOT SUPPORT YOUR DEVICE!", Toast.LENGTH_LONG).show();
                activity.finish();
            }else{
                _initedflag = true;
            }
        }
    }
}
