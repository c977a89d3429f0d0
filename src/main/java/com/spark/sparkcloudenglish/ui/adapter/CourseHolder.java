/*
 * Caches the image and two text views of one bycourse_item row for CourseAdapter.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class CourseHolder {
	ImageView image;
	TextView title;
	TextView time;
	
	final CourseAdapter adapter;
	
	public CourseHolder(CourseAdapter adapter) {
		this.adapter=adapter;
	}

}
