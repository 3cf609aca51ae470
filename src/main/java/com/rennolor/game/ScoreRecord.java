/*
 * Immutable pair of a score and its level, both set once by the constructor.
 */
package com.rennolor.game;

public final class ScoreRecord {

	private long score;
	private int level;

	public ScoreRecord(long score, int level) {
		this.score = score;
		this.level = level;
	}

	public final int getLevel() {
		return level;
	}

	public final long getScore() {
		return score;
	}
}
