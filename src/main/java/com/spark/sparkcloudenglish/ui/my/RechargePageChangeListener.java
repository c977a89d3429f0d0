/*
 * Keeps RechargeActivity's tab highlight in step with the pager by calling selectTab for the newly
 * selected page. Pages other than 0 and 1 are ignored.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.support.v4.view.ViewPager;

public class RechargePageChangeListener implements ViewPager.OnPageChangeListener {
	final RechargeActivity activity;
	public RechargePageChangeListener(RechargeActivity activity) {
		this.activity = activity;
	}	
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Paired with RechargeTabClickListener: a tab click changes the page, and once the page
		// changes this method selects the matching tab.
		switch (position) {
			case 0: { //第一个页卡
				activity.selectTab(0);
				break;
			}
			case 1: { //第二个页卡
				activity.selectTab(1);
				break;
			}
		}
	}

}
