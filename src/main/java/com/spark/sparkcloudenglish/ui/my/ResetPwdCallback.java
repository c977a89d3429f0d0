/*
 * Handles the reply to a password reset. On return code 0 the text in newPwdEdit is saved under
 * "user_pwd". Other codes do nothing beyond closing the progress dialog.
 */
package com.spark.sparkcloudenglish.ui.my;

import java.io.IOException;

import org.cj.comm.SharePreferenceUtil;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.SubmitResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class ResetPwdCallback implements ResultCallback {
	final ResetPwdActivity activity;
	ResetPwdCallback(ResetPwdActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onResult(ResponseParser response, int status) {
		DialogUtil.dismissProgressDialog();
		SubmitResponse submitResponse = (SubmitResponse) response;
		switch (submitResponse.returnCode) {
			case 0: {
				try {
					// The value is read from the field when the reply arrives, so any edit made
					// meanwhile is what gets saved. A save failure is only printed.
					SharePreferenceUtil.get().set("user_pwd", 
							activity.newPwdEdit.getText().toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
				break;
			}			
		}
	}
}
