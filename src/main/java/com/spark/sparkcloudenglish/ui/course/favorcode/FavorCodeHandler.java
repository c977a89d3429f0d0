/*
 * Turns message 1 into a reload of the coupon fragment's data on the handler's thread, and ignores
 * any other message code.
 */
package com.spark.sparkcloudenglish.ui.course.favorcode;

import android.os.Handler;
import android.os.Message;

class FavorCodeHandler extends Handler {
	final UseFavorCodeActivity activity;

	FavorCodeHandler(UseFavorCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.couponFragment.loadData();
			break;
		}
	}
}
