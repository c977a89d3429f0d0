package com.spark.sparkcloudenglish.ui.adapter;

import android.widget.TextView;

import com.spark.sparkcloudenglish.CircleImageView;

/**
 * Caches one ItemInfo row's views, stored as the row view's tag.
 */
public class CourseHolder2 {
	CircleImageView image;
	TextView title;
	TextView summary;
	TextView date;
	
	
	final CourseAdapter2 adapter;
	
	public CourseHolder2(CourseAdapter2 adapter) {
		this.adapter=adapter;
	}

}
