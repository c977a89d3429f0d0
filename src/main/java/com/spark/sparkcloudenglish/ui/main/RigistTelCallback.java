/*
 * Receives the verification-code reply for RigistTelActivity: it closes the progress dialog, then
 * acts on the server's return code.
 */
package com.spark.sparkcloudenglish.ui.main;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.VerifyCodeResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class RigistTelCallback implements ResultCallback {
	final RigistTelActivity activity;

	RigistTelCallback(RigistTelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ResponseParser parser, int status) {
		DialogUtil.dismissProgressDialog();
		VerifyCodeResponse response = (VerifyCodeResponse) parser;
		switch (response.returnCode) {
		case 0:
			// On success the returned code is written straight into codeInput, which fires
			// RigistTelCodeWatcher and so updates codeValid. A code of 500 shows the server
			// description; other codes show the transport status.
			activity.codeInput.setText(response.getVc());
			break;
		case 500:
			activity.showToast(response.description);
			break;
		default:
			activity.showStatus(status);
			break;
		}
	}
}
