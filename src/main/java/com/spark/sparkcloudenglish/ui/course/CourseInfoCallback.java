/*
 * Handles the course detail reply by filling CourseDetailActivity's fields and setting up its
 * collect and buy buttons. The progress dialog is always dismissed. Only return code 0 changes
 * anything. The course's generic fields carry the data: path holds the collect state, status the
 * cover URL, type the lecture count, size the price, and name the course name.
 */
package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.CourseDetailResponse;

class CourseInfoCallback implements ResultCallback {
	
	CourseInfoCallback(CourseDetailActivity courseDetailActivity) {
		this.activity = courseDetailActivity; 
	}

	final CourseDetailActivity activity;

	@Override
	public void onResult(ResponseParser payload, int statusCode) {
		DialogUtil.dismissProgressDialog();
		CourseDetailResponse response = (CourseDetailResponse)payload;
		switch (response.returnCode) {
		case 0:
			
			// Collect state "0" shows the not-collected icon, and any other value shows the
			// collected one. A tap acts on this state.
			activity.collectState = response.getCourse().getPath();
			if (response.getCourse().getPath().equals("0")) {
				activity.collectButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.collect_cancel_icon));
			}
			else {
				activity.collectButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.collect_icon));
			}
			activity.coverUrl = response.getCourse().getStatus();
			
			activity.lectureNum = response.getCourse().getType();
			activity.price = response.getCourse().getSize();
			activity.courseName = response.getCourse().getName();
			
			
			// An updateTime of "0" means not yet bought, so the button stays tappable. Any other
			// value disables it.
			if (response.getCourse().getUpdateTime().equals("0")) {
				activity.buyButton.setEnabled(true);
				activity.buyButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.buy_button_background));
				activity.buyButton.setText("购买");
			}
			else {
				activity.buyButton.setEnabled(false);
				activity.buyButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.is_buy_button_background));
				activity.buyButton.setText("已购买");
				
			}
			// This check runs last so it overrides the bought check. For example, updateTime "0"
			// with size "0" first enables the button, then ends with it disabled and labelled
			// free.
			if (response.getCourse().getSize().equals("0")) {
				activity.buyButton.setEnabled(false);
				activity.buyButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.is_buy_button_background));
				activity.buyButton.setText("免费");
			}
			
			break;

		default:
			break;
		}
	}

}
