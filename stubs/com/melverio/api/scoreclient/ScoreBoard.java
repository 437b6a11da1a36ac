/*
 * Stand-in for the game's online score server (the daily and history boards of the score client),
 * which cannot be had: it keeps what is submitted in memory, for this process only, and answers
 * both lists from it, best first. Setting online to false makes submissions fail.
 */
package com.melverio.api.scoreclient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreBoard {

	public static boolean online = true;

	private static final Map<Integer, List<Score>> _scores = new HashMap<Integer, List<Score>>();

	/**
	 * Returns whether the board took the score.
	 */
	public static boolean submit(int mode, String name, long score) {
		if (!online) return false;
		scores(mode).add(new Score(name, score, System.currentTimeMillis()));
		return true;
	}

	/**
	 * The scores of the last 24 hours.
	 */
	public static List<Score> getDaily(int mode) {
		List<Score> daily = new ArrayList<Score>();
		long since = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
		for (Score s : getHistory(mode)) {
			if (s.time > since) daily.add(s);
		}
		return daily;
	}

	public static List<Score> getHistory(int mode) {
		List<Score> all = new ArrayList<Score>(scores(mode));
		Collections.sort(all);
		return all;
	}

	private static List<Score> scores(int mode) {
		if (!_scores.containsKey(mode)) _scores.put(mode, new ArrayList<Score>());
		return _scores.get(mode);
	}

}
