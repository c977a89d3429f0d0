/*
 * Caches the name text view of one video_item row for LectureAdapter.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.widget.TextView;

public class LectureHolder {
	TextView text;
	
	final LectureAdapter adapter;
	
	public LectureHolder(LectureAdapter adapter) {
		this.adapter=adapter;
	}

}
