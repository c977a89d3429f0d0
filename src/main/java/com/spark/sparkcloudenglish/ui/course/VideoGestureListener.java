/*
 * Maps gestures on the video. A single tap shows or hides the controls, and a double tap flips
 * isCompleted. A long press plays or pauses in the same way as the play toggle listeners.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.spark.sparkcloudenglish.R;

class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
	final VideoActivity activity;
	
	VideoGestureListener(VideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		// autoHideEnabled is false from a lecture item click until the video is prepared, so taps
		// do nothing while it loads.
		if (activity.autoHideEnabled) {
			if (!activity.controlsVisible) {
				activity.showControls();
				activity.scheduleAutoHide();
			} else {
				activity.cancelAutoHide();
				activity.hideControls();
			}
		}
		return true;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		activity.isCompleted = !activity.isCompleted;
		Log.d("VideoActivity", "onDoubleTap");
		if (activity.controlsVisible) {
			activity.showControls();
		}
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		if (activity.paused) {
			activity.videoView.start();
			activity.playButton.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.play_bg_nor));
			activity.toggleButton.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.btn_knob));
			// Cancelling and then scheduling restarts any pending hide.
			activity.cancelAutoHide();
			activity.scheduleAutoHide();
		} else {
			// Unlike the click toggles, pausing here leaves a pending auto-hide in place and makes
			// playButton visible.
			activity.videoView.pause();
			activity.playButton.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.play_bg_sel));
			activity.toggleButton.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.play_btn_bg_sel));
			activity.playButton.setVisibility(View.VISIBLE);
		}
		activity.paused = !activity.paused;
	}
}
