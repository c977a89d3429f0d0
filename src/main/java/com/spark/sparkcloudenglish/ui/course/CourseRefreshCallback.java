package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.CommentListResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

/**
 * Replaces courses with a fresh first page on code 0. The threshold of 10 below matches the step
 * CourseLoadMoreListener adds to pageNum.
 */
class CourseRefreshCallback implements ResultCallback {
	final CourseSearchFragment fragment;
	
	CourseRefreshCallback(CourseSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(ResponseParser parser, int statusCode) {
		DialogUtil.dismissProgressDialog();
		CommentListResponse response = (CommentListResponse) parser;
		fragment.scrollView.finishRefresh();
		switch (response.returnCode) {
		case 0:
			fragment.courses.clear();
			fragment.courses.addAll(response.getComments());
			// fewer than a full page means nothing more to load
			if (fragment.courses.size() < 10) {
				fragment.scrollView.setLoadEnabled(false);
			} else {
				fragment.scrollView.setLoadEnabled(true);
			}
			fragment.headerView.setText(response.getSum());
			fragment.courseAdapter.setItems(fragment.courses);
			fragment.courseAdapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}
}
