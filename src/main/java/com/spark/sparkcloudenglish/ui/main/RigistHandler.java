/*
 * Runs on the registration activity's handler and turns message 1001 into a login request. The
 * request is built from the registered phone number and the typed password, and its result goes to
 * the activity's loginCallback.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.os.Handler;
import android.os.Message;

import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.net.request.LoginRequest;
import com.spark.sparkcloudenglish.response.parser.UserInfoResponse;

class RigistHandler extends Handler {
	final RigistActivity activity;

	RigistHandler(RigistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		// Other message codes fall through the switch and are ignored.
		case 1001:
			LoginRequest loginRequest = new LoginRequest("000000", AppConfig.channel+"",
					AppConfig.model, activity.userTel, activity.passwordInput.getText()
							.toString());
			activity.executeRequest(loginRequest, new UserInfoResponse(),
					activity.loginCallback, null);
			break;
		}
	}
}
