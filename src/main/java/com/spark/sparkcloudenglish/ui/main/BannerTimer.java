/*
 * Advances the banner pager on a 3000 ms loop that is posted to the pager itself.
 */
package com.spark.sparkcloudenglish.ui.main;

/**
 * 每 3 秒翻到下一张轮播图
 */
class BannerTimer implements Runnable {
	final MainActivity activity;

	BannerTimer(MainActivity activity) {
		this.activity = activity;
	}

	void start() {
		// Removing first keeps at most one run pending, so repeated starts do not speed up the
		// rotation.
		stop();
		activity.bannerPager.postDelayed(this, 3000);
	}

	void stop() {
		activity.bannerPager.removeCallbacks(this);
	}

	@Override
	public void run() {
		activity.bannerPager.setCurrentItem(activity.bannerIndex + 1);
		activity.bannerPager.postDelayed(this, 3000);
	}
}
