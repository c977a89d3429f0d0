/*
 * Handles the server reply to a request to cancel a course's collection. The progress dialog is
 * always dismissed. Only return code 0 sets the activity's collect state to "0" and shows the
 * not-collected icon. Any other code leaves both unchanged.
 */
package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.PingResponse;

class CancelCollectCallback implements ResultCallback {
	
	CancelCollectCallback(CourseDetailActivity courseDetailActivity) {
		this.activity = courseDetailActivity; 
	}

	final CourseDetailActivity activity;

	@Override
	public void onResult(ResponseParser payload, int statusCode) {
		
		DialogUtil.dismissProgressDialog();
		PingResponse response = (PingResponse)payload;
		switch (response.returnCode) {
		case 0:

			activity.collectState = "0";
			activity.collectButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.collect_cancel_icon));
			
			break;

		default:
			break;
		}
	}

}
