/*
 * Handles the reply to the login that follows registration. On return code 0 it puts the session
 * id into AppConfig.token, writes the user's profile and typed password to shared preferences, and
 * closes the registration screen. Any other code shows the status. The progress dialog is
 * dismissed first in both cases.
 */
package com.spark.sparkcloudenglish.ui.main;

import java.io.IOException;

import org.cj.comm.SharePreferenceUtil;

import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.UserInfoResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class RigistLoginCallback implements ResultCallback {
	final RigistActivity activity;

	RigistLoginCallback(RigistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ResponseParser parser, int status) {
		DialogUtil.dismissProgressDialog();
		// The parser must be a UserInfoResponse, or this cast throws ClassCastException.
		UserInfoResponse response = (UserInfoResponse) parser;
		switch (response.returnCode) {
		case 0:
			try {
				AppConfig.token = response.getSid();
				SharePreferenceUtil.get().set("user_id",
						response.getId());
				SharePreferenceUtil.get().set("user_name",
						response.getName());
				SharePreferenceUtil.get().set("user_tel",
						response.getTel());
				SharePreferenceUtil.get().set("user_pwd",
						activity.passwordInput.getText().toString());
				SharePreferenceUtil.get().set("user_balance",
						response.getBalance());
				SharePreferenceUtil.get().set("user_favorcode",
						response.getFavorCode());
			
				SharePreferenceUtil.get()
				.set("user_imgurl",response.getImgUrl()); 
				// finish is reached only if every write succeeds. If a commit fails, set throws
				// IOException and the remaining writes and finish are skipped, while the token has
				// already been set.
				activity.finish();
			} catch (IOException e) {
				e.printStackTrace();
			}

			break;
		default:
			activity.showStatus(status);
			break;
		}
	}
}
