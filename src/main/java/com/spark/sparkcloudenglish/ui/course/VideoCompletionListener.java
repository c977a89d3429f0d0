/*
 * Puts the player in a paused state when the video ends. It sets the play buttons to their paused
 * look and clears the buffer bar.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

import com.spark.sparkcloudenglish.R;

class VideoCompletionListener implements OnCompletionListener {
	final VideoActivity activity;
	
	VideoCompletionListener(VideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// With isFinished false, the seek bar listener allows seeking and the progress handler
		// keeps secondary progress at 0.
		activity.isFinished = false;
		activity.videoView.pause();
		// Paused: the next tap on a play toggle resumes.
		activity.paused = true;
		activity.progressBar.setSecondaryProgress(0);
		activity.playButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.play_bg_sel));
		activity.toggleButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.play_btn_bg_sel));
	}
}
