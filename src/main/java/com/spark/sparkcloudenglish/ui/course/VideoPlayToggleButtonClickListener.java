/*
 * Plays or pauses the video on a click and sets playButton and toggleButton to match.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.view.View;
import android.view.View.OnClickListener;

import com.spark.sparkcloudenglish.R;

/**
 * Same toggle as VideoPlayToggleClickListener. Both share paused, so changes to one must be
 * mirrored in the other.
 */
class VideoPlayToggleButtonClickListener implements OnClickListener {
	final VideoActivity activity;
	
	VideoPlayToggleButtonClickListener(VideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Stops any pending hide first. Only the resume branch schedules a new one, so the
		// controls stay up while paused.
		activity.cancelAutoHide();

		if (activity.paused) {
			activity.videoView.start();
			activity.playButton.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.play_bg_nor));
			activity.toggleButton.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.btn_knob));
			activity.scheduleAutoHide();
		} else {
			activity.videoView.pause();
			activity.playButton.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.play_bg_sel));
			activity.toggleButton.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.play_btn_bg_sel));
		}
		
		// The flag flips after the branch, so the branch reads the state from before the click.
		// VideoPreparedListener sets it false and VideoCompletionListener sets it true.
		activity.paused = !activity.paused;
	}

}
