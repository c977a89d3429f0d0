/*
 * Handles the reply to a feedback submission. On return code 0 a thank-you dialog is shown, and
 * confirming it finishes FeedBackActivity through FeedbackDialogListener. Any other code shows the
 * status instead.
 */
package com.spark.sparkcloudenglish.ui.my;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.ClearCacheResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.widget.sweetalertdialog.SweetAlertDialog;

class FeedbackCallback implements ResultCallback {
	final FeedBackActivity activity;
	FeedbackCallback(FeedBackActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onResult(ResponseParser response, int status) {
		DialogUtil.dismissProgressDialog();
		// The reply is parsed as a ClearCacheResponse, and only its returnCode is read.
		ClearCacheResponse feedbackResponse = (ClearCacheResponse) response;
		switch (feedbackResponse.returnCode) {
			case 0: {
				SweetAlertDialog dialog = new SweetAlertDialog(activity,
						SweetAlertDialog.NORMAL_TYPE);
				dialog
					.setTitleText("")
					.setContentText(
							"感谢您的反馈意见")
					.setConfirmClickListener(new FeedbackDialogListener(this))
					.show();
				break;
			}
			default: {
				activity.showStatus(status);
				break;
			}
		}
	}
}
