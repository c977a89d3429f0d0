/*
 * Keeps the tab header in step with the ViewPager. Each page change recolours the tab titles and
 * slides the cursor under the chosen tab. Selecting the coupon page may also post message 1 to the
 * activity's handler after 50 ms.
 */
package com.spark.sparkcloudenglish.ui.course.favorcode;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.spark.sparkcloudenglish.util.CommonUtil;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

	final UseFavorCodeActivity activity;
	int tabWidth, scrollWidth;
	
	public static final int PAGE_COURSE = 0;
	public static final int PAGE_COUPON = 1;

	public TabPageChangeListener(UseFavorCodeActivity activity) {
		this.activity = activity;
		// One tab's width is the cursor plus its margin on each side. With a 1080px screen and
		// 50dp at 150px, cursorOffset is 195 and tabWidth is 540.
		this.tabWidth = activity.cursorOffset * 2 + CommonUtil.dip2px(activity, 50);
		this.scrollWidth = this.tabWidth * 2;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int index) {
		Animation animation;
		switch (index) {
		case PAGE_COURSE:
			activity.updateTabColors(PAGE_COURSE);
			break;
		case PAGE_COUPON:
			activity.updateTabColors(PAGE_COUPON);
			if (!activity.autoScrollPaused) {
				activity.handler.sendEmptyMessageDelayed(1, 50);
			}
			break;
		}

		if (index == PAGE_COURSE) {
			animation = new TranslateAnimation(tabWidth * activity.currentIndex,
					activity.cursorOffset * activity.currentIndex, 0, 0);
		} else {
			animation = new TranslateAnimation(activity.cursorOffset, tabWidth + activity.cursorOffset, 0, 0);
			
		}

		// Updated only after the animation is built, because the page-0 animation starts from the
		// previous index.
		activity.currentIndex = index;
		animation.setDuration(100);
		animation.setFillAfter(true);
		activity.cursor.setAnimation(animation);
	}
}
