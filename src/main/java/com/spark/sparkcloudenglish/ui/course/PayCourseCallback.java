/*
 * Handles the course purchase acknowledgement. Code 0 opens a success dialog whose confirm button,
 * through PayDialogListener, saves the new balance and closes the activity. Code 500 toasts the
 * server's description, and other codes only close the progress dialog.
 */
package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.AckResponse;
import com.spark.sparkcloudenglish.widget.sweetalertdialog.SweetAlertDialog;

class PayCourseCallback implements ResultCallback
{
	final PayCourseActivity activity;
	
	PayCourseCallback(PayCourseActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onResult(ResponseParser responseParser, int statusCode)
	{
		DialogUtil.dismissProgressDialog();
		AckResponse response = (AckResponse) responseParser;
		switch (response.returnCode)
		{
			case 0:
				new SweetAlertDialog(this.activity, SweetAlertDialog.SUCCESS_TYPE).setTitleText("").setContentText("").setConfirmClickListener(new PayDialogListener(this)).show();
				break;
			case 500:
				this.activity.showToast(response.description);
		}
	}
}
