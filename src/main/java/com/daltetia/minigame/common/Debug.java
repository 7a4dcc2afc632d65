package com.daltetia.minigame.common;

/**
 * Writes the Java side's trace to the Android log under one tag.
 */
public class Debug {
	public static final String Tag="RollBall";

	/**
	 * Goes to the Android log at debug level, always tagged RollBall.
	 */
	public static void Log(String message) {
		android.util.Log.d(Tag, message);
	}
}
