/*
 * Keeps at most one progress dialog in a static field, shared by every caller.
 */
package com.spark.sparkcloudenglish.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 全局唯一的进度对话框
 */
public class DialogUtil {

	private static ProgressDialog progressDialog;

	public static void showProgressDialog(Context context, String message) {
		// Any earlier dialog is closed before the new one opens, so only one is ever held.
		dismissProgressDialog();
		// The dialog is indeterminate and cannot be cancelled by the user, so it stays until
		// dismissProgressDialog runs.
		progressDialog = ProgressDialog.show(context, null, message, true, false);
	}

	public static void dismissProgressDialog() {
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			// The field is cleared even when the dialog was not showing, so calling dismiss again
			// does nothing.
			progressDialog = null;
		}
	}
}
