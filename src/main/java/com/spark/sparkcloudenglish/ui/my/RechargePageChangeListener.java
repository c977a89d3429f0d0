package com.spark.sparkcloudenglish.ui.my;

import android.support.v4.view.co;

public class RechargePageChangeListener implements co {
	final RechargeActivity activity;
	public RechargePageChangeListener(RechargeActivity activity) {
		this.activity = activity;
	}	
	@Override
	public void a_(int value) {
		
	}

	@Override
	public void a(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void b_(int position) {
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
