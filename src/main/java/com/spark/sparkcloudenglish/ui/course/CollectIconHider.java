/*
 * When run, hides the collect icon with GONE so it also takes no layout space.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.view.View;

class CollectIconHider implements Runnable {
	CollectIconHider(CourseDetailActivity activity) {
		super();
		this.activity = activity;
	}

	final CourseDetailActivity activity;

	@Override
	public void run() {
		activity.collectIcon.setVisibility(View.GONE);
	}

}
