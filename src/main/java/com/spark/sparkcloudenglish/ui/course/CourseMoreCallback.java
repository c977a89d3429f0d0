package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.CommentListResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

/**
 * Appends the next page of comments to courses.
 */
class CourseMoreCallback implements ResultCallback {
	final CourseSearchFragment fragment;
	
	CourseMoreCallback(CourseSearchFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onResult(ResponseParser parser, int statusCode) {
		DialogUtil.dismissProgressDialog();
		CommentListResponse response = (CommentListResponse) parser;
		switch (response.returnCode) {
		case 0:
			fragment.courses.addAll(response.getComments());
			// The header shows the server's sum, not the list size.
			fragment.headerView.setText(response.getSum());
			fragment.courseAdapter.setItems(fragment.courses);
			fragment.courseAdapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}
}
