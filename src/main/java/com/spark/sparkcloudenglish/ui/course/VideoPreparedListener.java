/*
 * Starts a newly loaded video. It sizes the progress bar, shows the total time, begins playback,
 * hides the loading view, and starts auto-hide and progress updates.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;
import android.util.Log;
import android.view.View;

import com.spark.sparkcloudenglish.R;

class VideoPreparedListener implements OnPreparedListener {
	final VideoActivity activity;
	
	VideoPreparedListener(VideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		activity.isCompleted = false;
		if (activity.controlsVisible) {
			activity.showControls();
		}
		int total = activity.videoView.getDuration();
		Log.d("onCompletion", total + "");
		// The max is the duration in ms, so getCurrentPosition and seekTo values map straight onto
		// the bar.
		activity.progressBar.setMax(total);
		
		// For example, 5025000 ms gives sec 5025, minutes 83 and hour 1. After the modulo steps
		// that is 45 s and 23 min, shown as "01:23:45".
		int sec = total / 1000;
		int time = sec / 60;
		int hour = time / 60;
		
		sec = sec % 60;
		time = time % 60;
		activity.autoHideEnabled = true;
		activity.totalTimeView.setText(String.format("%02d:%02d:%02d", hour, time, sec));
		
		activity.videoView.start();
		// Playing: the next tap on a play toggle pauses.
		activity.paused = false;
		activity.loadingLayout.setVisibility(View.GONE);
		activity.playButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.play_bg_nor));
		activity.toggleButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_knob));
		activity.scheduleAutoHide();
		// start the periodic progress updates
		activity.hideHandler.sendEmptyMessage(0);
	}
}
