/*
 * Handles the grade list reply for CourseActivity. It closes the progress dialog. On return code 0
 * it takes the reply's grades as categoryItems, and on any other code it passes statusCode to
 * showStatus.
 */
package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.GradeListResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class CategoryListCallback implements ResultCallback {
	final CourseActivity activity;
	
	CategoryListCallback(CourseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ResponseParser parser, int statusCode) {
		DialogUtil.dismissProgressDialog();
		GradeListResponse response = (GradeListResponse) parser;
		switch (response.returnCode) {
		case 0:
			activity.categoryItems.clear();
			// The field gets a new list here, so the list cleared just above is dropped.
			activity.categoryItems = response.getGrades();
			break;
		default:
			activity.showStatus(statusCode);
			break;
		}
	}
}
