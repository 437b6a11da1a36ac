/*
 * Holds a name, score and time that never change after construction, ordered by score alone.
 */
package com.melverio.api.scoreclient;

/**
 * One entry of a high-score list. Sorting puts the best first; equal scores keep their order.
 */
public class Score implements Comparable<Score> {

	public final String name;
	public final long score;
	/**
	 * When the score was made, in System.currentTimeMillis() terms.
	 */
	public final long time;

	public Score(String name, long score, long time) {
		this.name = name;
		this.score = score;
		this.time = time;
	}

	@Override
	public int compareTo(Score other) {
		// The arguments are reversed: comparing 500 with 300 gives a negative result, so 500 sorts
		// first. Long.compare avoids the overflow a subtraction of longs could hit.
		return Long.compare(other.score, score);
	}

}
