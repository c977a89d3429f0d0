/*
 * Sends every message to Android's log under one fixed tag, at debug, info, warning or error
 * level, and holds an image path that other code can set.
 */
package com.spark.sparkcloudenglish.app;

import android.util.Log;

/**
 * 日志与运行时状态
 */
public class AppManager {

	private static final String TAG = "sparkcloudenglish";

	public String imagePath;

	public void debug(String message) {
		// String.valueOf turns a null message into the text "null" before it is logged.
		Log.d(TAG, String.valueOf(message));
	}

	public void info(String message) {
		Log.i(TAG, String.valueOf(message));
	}

	public void log(String message) {
		// log writes at warning level, not debug.
		Log.w(TAG, String.valueOf(message));
	}

	public void reportError(String message) {
		Log.e(TAG, String.valueOf(message));
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
}
