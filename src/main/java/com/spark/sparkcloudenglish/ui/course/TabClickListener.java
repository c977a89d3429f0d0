package com.spark.sparkcloudenglish.ui.course;

import android.view.View;

public class TabClickListener
	implements View.OnClickListener
{
	final CourseDetailActivity activity;
	private int pageIndex = 0;

	public TabClickListener(CourseDetailActivity activity, int paramInt)
	{
		this.activity = activity;
		this.pageIndex = paramInt;
	}

	@Override
	public void onClick(View arg0)
	{
		this.activity.pager.setCurrentItem(this.pageIndex);
	}
}
