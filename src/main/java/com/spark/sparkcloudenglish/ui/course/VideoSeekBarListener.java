/*
 * Seeks the video when the user drags the progress bar, and holds back the auto-hide during the
 * drag.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

class VideoSeekBarListener implements OnSeekBarChangeListener {
	final VideoActivity activity;
	
	VideoSeekBarListener(VideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress set by code arrives with fromUser false and causes no seek.
		if (fromUser && !activity.isFinished) {
			activity.videoView.seekTo(progress);
		}
	}

	// keep the controls visible while the user drags
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		activity.hideHandler.removeMessages(1);
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// The controls hide 10 s after the drag ends.
		activity.hideHandler.sendEmptyMessageDelayed(1, 10000);
	}
}
