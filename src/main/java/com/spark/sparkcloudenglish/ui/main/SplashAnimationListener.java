/*
 * Splash animation listener that acts only when the animation ends, by sending message 1003 to the
 * splash activity's handler.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.view.animation.Animation;

class SplashAnimationListener implements Animation.AnimationListener {
	final SplashActivity activity;

	SplashAnimationListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	// 渐显结束后检查升级
	@Override
	public void onAnimationEnd(Animation animation) {
		// sendEmptyMessage only queues the message, so the handler's work runs after this callback
		// returns.
		activity.handler.sendEmptyMessage(1003);
	}
}
