/*
 * Shared logger returned by HLog; d writes debug lines under the tag "org.cj".
 */
package org.cj.logUtil;

import android.util.Log;

public class LogUtil {

	/**
	 * Created once when the class loads.
	 */
	private static final LogUtil log = new LogUtil();

	public static LogUtil HLog() {
		return log;
	}

	public void d(String msg) {
		Log.d("org.cj", msg);
	}
}
