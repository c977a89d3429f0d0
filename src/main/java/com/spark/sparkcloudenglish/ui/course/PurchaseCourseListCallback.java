/*
 * Loads the lectures offered for purchase into PurchaseCourseActivity. On return code 0
 * courseItems is refilled from the reply and the adapter redraws. Other codes only close the
 * progress dialog.
 */
package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.LectureListResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class PurchaseCourseListCallback implements ResultCallback {
	final PurchaseCourseActivity activity;
	
	PurchaseCourseListCallback(PurchaseCourseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ResponseParser parser, int statusCode) {
		DialogUtil.dismissProgressDialog();
		LectureListResponse response = (LectureListResponse) parser;
		switch (response.returnCode) {
		case 0:
			// Clearing keeps the same list object that the adapter and the click listener read by
			// position.
			activity.courseItems.clear();
			activity.courseItems.addAll(response.getLectures());
			activity.courseAdapter.setItems(activity.courseItems);
			activity.courseAdapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}
}
