package com.spark.sparkcloudenglish.ui.course;

import android.os.Handler;
import android.os.Message;

/**
 * TabPageChangeListener sends 1 and 2 the first time the lessons and comments pages are shown.
 */
class DetailHandler extends Handler {
	final CourseDetailActivity activity;

	DetailHandler(CourseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.lectureFragment.loadLessons();
			break;
		case 2:
			activity.commentFragment.loadComments();
			break;
		}
	}
}
