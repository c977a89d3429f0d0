/*
 * Handles the reply to a nickname change for AccountSetActivity, closing the progress dialog
 * first. On return code 0 it stores the text in the nickname input as user_name, shows a toast and
 * updates the nickname label. Other return codes go to showStatus.
 */
package com.spark.sparkcloudenglish.ui.my;

import java.io.IOException;

import org.cj.comm.SharePreferenceUtil;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.RefreshResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class NameUpdateCallback implements ResultCallback{
	
	final AccountSetActivity activity;
	
	NameUpdateCallback(AccountSetActivity accountSetActivity) {
		this.activity=accountSetActivity;
	}

	@Override
	public void onResult(ResponseParser result, int status) {
		DialogUtil.dismissProgressDialog();
		RefreshResponse response = (RefreshResponse) result;
		switch(response.returnCode){
		case 0:
			try {
				// The name is read from the input when the reply arrives, not from the response,
				// so any edits made while the request ran are what gets stored and shown.
				SharePreferenceUtil.get().set("user_name", activity.nicknameInput.getText().toString());
			} catch (IOException e) {
				e.printStackTrace();
			}
			activity.showToast("修改成功");
			activity.nicknameText.setText(activity.nicknameInput.getText().toString());
			break;
		default:
			activity.showStatus(status);
			break;
		}
	}

}
