/*
 * Switches RechargeActivity's pager to the tab index fixed at construction. The tab highlight then
 * follows through RechargePageChangeListener.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.view.View;

public class RechargeTabClickListener implements View.OnClickListener {
	final RechargeActivity activity;
	private int tabIndex = 0; 
	public RechargeTabClickListener(RechargeActivity activity, int index) {
		this.activity = activity;
		tabIndex = index;
	}
	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(tabIndex); //切换到对应页卡
	}
	
}
