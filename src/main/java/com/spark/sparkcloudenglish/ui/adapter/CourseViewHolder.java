package com.spark.sparkcloudenglish.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Child views of a course_item4 row, looked up once per inflated row.
 */
public class CourseViewHolder
{
	final CourseAdapter3 adapter;

	ImageView cover;
	TextView title;
	TextView hours;
	TextView price;
	
	public CourseViewHolder(CourseAdapter3 adapter) {
		this.adapter = adapter;
	}
}
