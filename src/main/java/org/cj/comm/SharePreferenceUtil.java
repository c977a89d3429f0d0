/*
 * Wraps the app's private shared preferences file named "config". get builds a new wrapper on each
 * call from the application instance, and all wrappers read and write the same file. set writes
 * with commit and turns a failed write into an IOException.
 */
package org.cj.comm;

import android.content.Context;
import android.content.SharedPreferences;

import com.spark.sparkcloudenglish.app.IApp;

import java.io.IOException;

/**
 * 应用的 SharedPreferences
 */
public class SharePreferenceUtil {

	private SharedPreferences preferences;

	private SharePreferenceUtil(Context context) {
		preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
	}

	public static SharePreferenceUtil get() {
		return new SharePreferenceUtil(IApp.getInstance());
	}

	public String getString(String key) {
		// A missing key gives null.
		return preferences.getString(key, null);
	}

	public void set(String key, String value) throws IOException {
		// commit writes synchronously and returns false on failure, which becomes the IOException
		// here.
		if (!preferences.edit().putString(key, value).commit()) {
			throw new IOException("保存失败: " + key);
		}
	}
}
