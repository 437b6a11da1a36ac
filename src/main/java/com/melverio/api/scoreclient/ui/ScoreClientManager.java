/*
 * Keeps the score settings set by the host app (modes, local list size, theme) in memory. The
 * player's name and local lists are read from and written to SharedPreferences. setModes must come
 * before any local-list call, since the preference key is built from _modes[mode]. Lists are
 * stored as JSON text and rebuilt into new Score objects on every read.
 */
package com.melverio.api.scoreclient.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.melverio.api.scoreclient.Score;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the score client's settings, and on the device (SharedPreferences "scoreclient") the
 * player's name ("user_name") and one local list per mode ("local_" + mode title, a JSON array of
 * [name, score, time], best first, at most the local list size).
 */
public class ScoreClientManager {

	private final SharedPreferences _prefs;
	private String[] _modes;
	private int _localScoreListSize;
	private Theme _theme;

	/**
	 * Not public; instances come through ScoreClientManagerSingleton.init.
	 */
	ScoreClientManager(Context context) {
		_prefs = context.getSharedPreferences("scoreclient", Context.MODE_PRIVATE);
	}

	public void setModes(String[] modes) {
		_modes = modes;
	}

	public void setLocalScoreListSize(int size) {
		_localScoreListSize = size;
	}

	public void setTheme(Theme theme) {
		_theme = theme;
	}

	public Theme getTheme() {
		return _theme;
	}

	/**
	 * The empty string while the player has no name.
	 */
	public String getUserName() {
		return _prefs.getString("user_name", "");
	}

	public void setUserName(String name) {
		// commit writes synchronously, so a read right after sees the new name. Names are stored
		// trimmed, so one of only spaces reads back as no name.
		_prefs.edit().putString("user_name", name.trim()).commit();
	}

	public List<Score> getLocalScores(int mode) {
		List<Score> list = new ArrayList<Score>();
		try {
			JSONArray a = new JSONArray(_prefs.getString("local_" + _modes[mode], "[]"));
			for (int i = 0; i < a.length(); i++) {
				JSONArray e = a.getJSONArray(i);
				list.add(new Score(e.getString(0), e.getLong(1), e.getLong(2)));
			}
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
		return list;
	}

	public void addLocalScore(int mode, String name, long score) {
		List<Score> list = getLocalScores(mode);
		list.add(new Score(name, score, System.currentTimeMillis()));
		// The sort is stable, so the new entry, appended last, lands below earlier equal scores.
		// Example: a size of 3 holding 300, 200, 100 plus a new 200 keeps 300, 200, new 200 and
		// drops 100.
		Collections.sort(list);
		JSONArray a = new JSONArray();
		// A size of 0 or less stores an empty list.
		for (int i = 0; i < list.size() && i < _localScoreListSize; i++) {
			Score s = list.get(i);
			a.put(new JSONArray().put(s.name).put(s.score).put(s.time));
		}
		_prefs.edit().putString("local_" + _modes[mode], a.toString()).commit();
	}

}
