/*
 * Switches playback to the tapped lecture, using its extra field as the video path.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class VideoItemClickListener implements OnItemClickListener {
	final VideoActivity activity;
	
	VideoItemClickListener(VideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.videoView.stopPlayback();
		// Tap-to-toggle controls stay off until VideoPreparedListener sets this back to true. That
		// listener also hides the loading layout shown below.
		activity.autoHideEnabled = false;
		activity.hideControls();
		
		activity.lectureAdapter.setSelectedPosition(position);
		activity.lectureAdapter.notifyDataSetChanged();
		activity.videoPath = activity.lectures.get(position).getExtra();
		activity.videoView.setVideoPath(activity.videoPath);
		activity.loadingLayout.setVisibility(View.VISIBLE);
	}
	
}
