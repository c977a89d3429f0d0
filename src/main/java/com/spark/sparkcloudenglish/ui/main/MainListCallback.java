/*
 * Applies the course-list reply to MainActivity. It closes the progress dialog and stops the
 * refresh indicator in every branch, and on a zero return code it shows the content area and swaps
 * in the returned courses.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.view.View;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.CourseDescriptionResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class MainListCallback implements ResultCallback {
	final MainActivity activity;

	MainListCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ResponseParser parser, int status) {
		DialogUtil.dismissProgressDialog();
		CourseDescriptionResponse response = (CourseDescriptionResponse) parser;
		switch (response.returnCode) {
		case 0:
			activity.refreshView.finishRefresh();
			activity.contentLayout.setVisibility(View.VISIBLE);
			// Clearing before addAll replaces the list rather than appending to it, so repeated
			// refreshes never duplicate courses. Unlike the featured callback, this one leaves
			// featuredLayout alone.
			activity.courses.clear();
			activity.courses.addAll(response.getCourses());
			activity.courseAdapter.setItems(activity.courses);
			activity.courseAdapter.notifyDataSetChanged();
			break;
		case 500:
			activity.refreshView.finishRefresh();
			activity.showToast(response.description);
			break;
		default:
			activity.refreshView.finishRefresh();
			activity.showStatus(status);
			break;
		}
	}
}
