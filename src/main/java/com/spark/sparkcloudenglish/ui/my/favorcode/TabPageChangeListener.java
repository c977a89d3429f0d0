/*
 * Reacts to page selection in AddFavorCodeActivity's pager. It recolours the tab labels, queues a
 * favor-list load when page 1 is shown and listLoaded is false, and slides the indicator between
 * the tabs. It reads the activity's indicatorOffset and currentPage and updates currentPage after
 * building each animation.
 */
package com.spark.sparkcloudenglish.ui.my.favorcode;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.spark.sparkcloudenglish.util.CommonUtil;

/*
 * TabPageChangeListener
 * 页面滑动的监听事件
 */
public class TabPageChangeListener implements ViewPager.OnPageChangeListener{
	
	final AddFavorCodeActivity activity;
	
	int pageStep;
	int slideDistance;
	
	public TabPageChangeListener(AddFavorCodeActivity activity) {
		this.activity = activity;
		// Distance between the two indicator positions: the offset on both sides plus the width
		// from dip2px; with offset 195 and width 150 it is 540.
		pageStep = activity.indicatorOffset * 2 + CommonUtil.dip2px(activity, 50);
		slideDistance = pageStep * 2;
	}

	@Override
	public void onPageSelected(int position) {
		switch (position) {
		case 0:
			activity.updateTabColors(0);
			break;
		case 1:
			activity.updateTabColors(1);
			if (!activity.listLoaded) {
				// The 50 ms delayed message 1 makes AddFavorCodeHandler call
				// listFragment.loadFavorList.
				activity.handler.sendEmptyMessageDelayed(1, 50);
			}
		}
		Animation animation = null;
		if (position == 0) {
			// Returning from page 1 animates from offset + pageStep to offset, e.g. 735 to 195.
			animation = new TranslateAnimation(activity.indicatorOffset + pageStep * activity.currentPage, activity.indicatorOffset * activity.currentPage, 0, 0);
		} else {
			// Any other position animates from offset to offset + pageStep, e.g. 195 to 735.
			animation = new TranslateAnimation(activity.indicatorOffset, activity.indicatorOffset + pageStep, 0, 0);
		}
		// Updated only after the animation is built, so the page-0 case starts from the previous
		// page's position.
		activity.currentPage = position;
		animation.setDuration(100);
		// fillAfter keeps the indicator at its end position once the 100 ms slide finishes.
		animation.setFillAfter(true);
		activity.indicator.setAnimation(animation);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

}
