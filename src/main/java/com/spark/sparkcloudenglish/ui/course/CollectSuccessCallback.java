package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.LogoutResponse;

class CollectSuccessCallback implements ResultCallback {
	
	CollectSuccessCallback(CourseDetailActivity courseDetailActivity) {
		this.activity = courseDetailActivity; 
	}

	final CourseDetailActivity activity;

	@Override
	public void onResult(ResponseParser payload, int statusCode) {
		
		DialogUtil.dismissProgressDialog();
		LogoutResponse response = (LogoutResponse)payload;
		switch (response.returnCode) {
		case 0:

			// The state and icon change only on code 0. On failure both stay as they were. "1"
			// follows the convention used by CourseInfoCallback.
			activity.collectState = "1";
			activity.collectButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.collect_icon));
			
			break;

		default:
			break;
		}
	}

}
