/*
 * Message-driven state machine for the splash screen. Code 1003 asks for upgrade info, 10010 shows
 * the upgrade dialog, 1001 tries a silent login with stored credentials, and 1002 opens Main and
 * closes the splash screen. The callbacks post these codes back here, so the network steps follow
 * one another through this handler.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import org.cj.comm.SharePreferenceUtil;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.net.request.LoginRequest;
import com.spark.sparkcloudenglish.net.request.UpgradeRequest;
import com.spark.sparkcloudenglish.response.parser.UpgradeResponse;
import com.spark.sparkcloudenglish.response.parser.UserInfoResponse;
import com.spark.sparkcloudenglish.util.FileSizeFormatter;

class SplashHandler extends Handler {
	final SplashActivity activity;

	SplashHandler(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1001:
			// A stored phone number that is neither null nor empty triggers a login with the
			// stored password; otherwise start-up goes straight to the main screen.
			if (SharePreferenceUtil.get().getString("user_tel") != null&&!SharePreferenceUtil.get().getString("user_tel").equals("")) {
				LoginRequest loginRequest = new LoginRequest("000000", AppConfig.channel+"",
						AppConfig.model, SharePreferenceUtil.get().getString(
								"user_tel"), SharePreferenceUtil.get()
								.getString("user_pwd"));
				activity.executeRequest(loginRequest, new UserInfoResponse(),
						activity.loginCallback, null);
			} else {
				activity.handler.sendEmptyMessage(1002);
			}

			break;
		case 1002:
			Intent intent = new Intent(activity, Main.class);
			activity.startActivity(intent);
			activity.finish();
			break;
		// The reply goes to upgradeCallback, which stores downloadInfo before posting 1001 or
		// 10010.
		case 1003:
			activity.executeRequest(new UpgradeRequest(),
					new UpgradeResponse(), activity.upgradeCallback, "");
			break;
		// The dialog text comes from downloadInfo, with the size formatted by FileSizeFormatter
		// into the upgrade_message string.
		case 10010:

			activity.upgradeTitleText.setText(
					
					activity.downloadInfo.getDes().replace("", "\r\n"));

			activity.upgradeMessageText.setText(activity.getString(
					R.string.upgrade_message,
					FileSizeFormatter.format(activity.downloadInfo.getSize())));

			// Mode 2 hides the cancel button so the user can only confirm; mode 1 keeps both
			// choices.
			if (activity.downloadInfo.getMode() == 2) {
				activity.upgradeCancelButton.setVisibility(View.GONE);
			}
			activity.upgradeDialog.show();
			break;
		}
	}
}
