/*
 * Fills CourseLessonFragment's lessons from a lecture list reply. On return code 0 the shared list
 * is emptied, refilled and handed to the adapter to redraw. Any other code only closes the
 * progress dialog and keeps the old lessons.
 */
package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.LectureListResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class CourseLessonCallback implements ResultCallback {
	final CourseLessonFragment fragment;
	
	CourseLessonCallback(CourseLessonFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(ResponseParser parser, int statusCode) {
		DialogUtil.dismissProgressDialog();
		LectureListResponse response = (LectureListResponse) parser;
		switch (response.returnCode) {
		case 0:
			fragment.lessons.clear();
			fragment.lessons.addAll(response.getLectures());
			// This is the same list object the adapter was built with.
			fragment.lessonAdapter.setQuestions(fragment.lessons);
			fragment.lessonAdapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}
}
