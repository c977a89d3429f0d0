/*
 * Flips the requested screen orientation on each click: any request other than landscape becomes
 * landscape, and landscape becomes portrait.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.View.OnClickListener;

class VideoOrientationClickListener implements OnClickListener {
	final VideoActivity activity;

	VideoOrientationClickListener(VideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A starting value such as unspecified also counts as not landscape, so it switches to
		// landscape.
		if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

}
