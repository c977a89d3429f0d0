/*
 * When its tab is clicked, moves the course detail pager to the page index fixed at construction.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.view.View;

public class TabClickListener
	implements View.OnClickListener
{
	final CourseDetailActivity activity;
	private int pageIndex = 0;

	public TabClickListener(CourseDetailActivity activity, int pageIndex)
	{
		this.activity = activity;
		this.pageIndex = pageIndex;
	}

	@Override
	public void onClick(View view)
	{
		this.activity.pager.setCurrentItem(this.pageIndex);
	}
}
