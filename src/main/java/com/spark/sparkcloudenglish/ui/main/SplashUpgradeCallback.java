/*
 * Receives the upgrade-check reply, stores its upgrade info on the splash activity and picks the
 * next step: codes 1 and 2 show the upgrade dialog, and anything else moves on to login.
 */
package com.spark.sparkcloudenglish.ui.main;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.UpgradeResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class SplashUpgradeCallback implements ResultCallback {
	final SplashActivity activity;

	SplashUpgradeCallback(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ResponseParser parser, int status) {
		DialogUtil.dismissProgressDialog();
		UpgradeResponse response = (UpgradeResponse) parser;
		// downloadInfo is replaced before the switch for every return code, so the dialog and the
		// downloader read this reply's data.
		activity.downloadInfo = response.getUpgradeInfo();
		switch (response.returnCode) {
		case 0:
			activity.handler.sendEmptyMessage(1001);
			break;
		// The return code is copied into the mode: 1 keeps the cancel button, and 2 makes
		// SplashHandler hide it.
		case 1:
			activity.downloadInfo.setMode(1);
			activity.handler.sendEmptyMessage(10010);

			break;
		case 2:

			activity.downloadInfo.setMode(2);
			activity.handler.sendEmptyMessage(10010);

			break;
		default:

			activity.handler.sendEmptyMessage(1001);
			break;
		}
	}
}
