/*
 * Runnable that hides CourseDetailActivity's collect icon with GONE. It touches a view, so it has
 * to run on the UI thread.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.view.View;

class CancelCollectIconHider implements Runnable
{
	final CourseDetailActivity activity;

	CancelCollectIconHider(CourseDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		this.activity.collectIcon.setVisibility(View.GONE);
	}
}
