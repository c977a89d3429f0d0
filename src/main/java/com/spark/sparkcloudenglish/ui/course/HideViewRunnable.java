package com.spark.sparkcloudenglish.ui.course;

class HideViewRunnable implements Runnable
{
	final CourseDetailActivity activity;

	HideViewRunnable(CourseDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		this.activity.collectIcon.setVisibility(8);
	}
}
