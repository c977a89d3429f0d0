package com.spark.sparkcloudenglish.ui.course.favorcode;

import android.view.View;

/**
 * 标签点击监听器
 * 切换tab
 */
public class TabClickListener implements View.OnClickListener {

	private int pageIndex = 0;
	final UseFavorCodeActivity activity;

	/**
	 * pageIndex is the ViewPager page this tab opens: 0 or 1 on this screen.
	 */
	public TabClickListener(UseFavorCodeActivity activity, int pageIndex) {
		this.activity = activity;
		this.pageIndex = pageIndex;
	}

	@Override
	public void onClick(View v) {
		// Switching through the pager lets TabPageChangeListener update the colours and the
		// cursor.
		activity.viewPager.setCurrentItem(pageIndex);
	}

}
