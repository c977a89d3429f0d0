/*
 * Drives the playback clock. Message 0 updates the progress bar and current time and repeats
 * itself every 100 ms. Message 1 hides the controls.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.os.Handler;
import android.os.Message;

class VideoProgressHandler extends Handler {
	final VideoActivity activity;
	
	VideoProgressHandler(VideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// update the progress bar and time label
		case 0:
			int position = activity.videoView.getCurrentPosition();
			activity.progressBar.setProgress(position);
			if (activity.isFinished) {
				int buf = activity.videoView.getBufferPercentage();
				// Scales the buffer percentage to the bar: 50% of a 200000 ms max is 100000.
				activity.progressBar.setSecondaryProgress(buf * activity.progressBar.getMax() / 100);
			} else {
				activity.progressBar.setSecondaryProgress(0);
			}
			
			int sec = position / 1000;
			int time = sec / 60;
			int hour = time / 60;
			
			sec = sec % 60;
			time = time % 60;
			activity.currentTimeView.setText(String.format("%02d:%02d:%02d", hour, time, sec));
		    // Each pass queues the next one, so a single initial message 0 keeps the updates
		    // going.
		    sendEmptyMessageDelayed(0, 100);
		    break;
			
		// hide the playback controls
		case 1:
			activity.hideControls();
			break;
		}
	    super.handleMessage(msg);
	}
}
