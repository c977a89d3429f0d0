package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.widget.ActionCallback;

/**
 * Retry calls loadCourses again. No paging state is reset here.
 */
class CourseRetryListener implements ActionCallback {
	final CourseSearchFragment fragment;
	
	CourseRetryListener(CourseSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAction() {
		fragment.loadCourses();
	}
}
