package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.SumResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

/**
 * On success it only triggers loadCourses. The content of the SumResponse is never read.
 */
class CourseStartCallback implements ResultCallback {
	final CourseSearchFragment fragment;
	
	CourseStartCallback(CourseSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(ResponseParser parser, int statusCode) {
		DialogUtil.dismissProgressDialog();
		SumResponse response = (SumResponse) parser;
		switch (response.returnCode) {
		case 0:
			fragment.loadCourses();
			break;
		default:
			break;
		}
	}
}
