/*
 * Handles the banner list reply. Code 0 replaces the banners, resets the pager adapter and dots,
 * and restarts rotation; code 500 shows the server description as a toast. Any other code only
 * dismisses the progress dialog.
 */
package com.spark.sparkcloudenglish.ui.main;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.AdListResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class MainBannerCallback implements ResultCallback {
	final MainActivity activity;

	MainBannerCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ResponseParser parser, int status) {
		DialogUtil.dismissProgressDialog();
		AdListResponse response = (AdListResponse) parser;
		switch (response.returnCode) {
		case 0:
			activity.banners.clear();
			activity.banners.addAll(response.getAds());
			activity.bannerPager.setAdapter(new BannerPagerAdapter(activity));
			activity.initBannerIndicator();
			// Restarting cancels any pending rotation step first.
			activity.startBannerRotation();
			break;
		case 500:
			activity.showToast(response.description);
			break;
		}
	}
}
