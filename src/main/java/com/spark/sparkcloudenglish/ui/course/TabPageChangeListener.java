/*
 * Reacts to page changes in the course detail pager: it recolors the tabs, asks the activity's
 * handler once each to load pages 1 and 2, and slides the tab cursor.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class TabPageChangeListener
	implements ViewPager.OnPageChangeListener
{
	final CourseDetailActivity activity;

	public TabPageChangeListener(CourseDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}

	@Override
	public void onPageSelected(int index)
	{
		switch (index)
		{
		case 0:
			this.activity.updateTabColor(0);
			break;
		case 1:
			this.activity.updateTabColor(1);
			// The flag lets delayed message 1 go out only on the first visit to page 1; page 2
			// does the same with message 2.
			if (!this.activity.secondTabLoaded)
			{
				this.activity.handler.sendEmptyMessageDelayed(1, 50L);
				this.activity.secondTabLoaded = true;
			}
			break;
		case 2:
			this.activity.updateTabColor(2);
			if (!this.activity.thirdTabLoaded)
			{
				this.activity.handler.sendEmptyMessageDelayed(2, 50L);
				this.activity.thirdTabLoaded = true;
			}
			break;
		}
		// The start offset uses the previous tab before currentTab is updated. With tabWidth 240,
		// moving from tab 0 to tab 2 slides from 0 to 480 pixels, and fillAfter keeps the cursor
		// there.
		Animation animation = new TranslateAnimation(
				this.activity.tabWidth * this.activity.currentTab,
				this.activity.tabWidth * index, 0.0F, 0.0F);
		this.activity.currentTab = index;
		animation.setDuration(100L);
		animation.setFillAfter(true);
		this.activity.tabCursor.setAnimation(animation);
	}
}
