/*
 * Reads and writes three user settings in the app's default SharedPreferences: sound, vibration
 * and the all-time record. Each method first calls ensureInit, which caches the preferences object
 * statically, then either reads with a default or writes through an editor.
 */
package com.melverio.game.cityjump.global;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class CCPrefs {

    private static SharedPreferences _preferences;
    private static final String SOUND_EFFECT_ENABLED = "sound_enabled";
    private static final String VIBRATE_ENABLED = "vibrate_enabled";
    private static final String ALLTIME_RECORD = "alltime_record";
    public static final long WORST_RECORD = 0;
    
    /**
     * Only the first call's context is used to fetch the preferences; later calls reuse the cached
     * object.
     */
    private static void ensureInit(Context context){
        if(_preferences == null){
            _preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    public static boolean isSoundEnabled(Context context){
        ensureInit(context);
        // Sound and vibration default to on when never stored.
        return _preferences.getBoolean(SOUND_EFFECT_ENABLED, true);
    }

    public static void enableSound(Context context, boolean sound){
        ensureInit(context);
        SharedPreferences.Editor editor = _preferences.edit();
        editor.putBoolean(SOUND_EFFECT_ENABLED, sound);
        // commit writes synchronously and returns whether it succeeded; that result is ignored
        // here.
        editor.commit();
    }
    
    public static boolean isVibrateEnabled(Context context){
        ensureInit(context);
        return _preferences.getBoolean(VIBRATE_ENABLED, true);
    }

    public static void enableVibrate(Context context, boolean vibrate){
        ensureInit(context);
        SharedPreferences.Editor editor = _preferences.edit();
        editor.putBoolean(VIBRATE_ENABLED, vibrate);
        editor.commit();
    }
    
    public static long getAllTimeHistory(Context context){
    	ensureInit(context);
    	// Without a stored record, WORST_RECORD (0) is returned.
    	return _preferences.getLong(ALLTIME_RECORD, WORST_RECORD);
    }
    
    public static void setAllTimeHistory(Context context, long history){
    	ensureInit(context);
    	SharedPreferences.Editor editor = _preferences.edit();
        editor.putLong(ALLTIME_RECORD, history);
        editor.commit();
    }
}
