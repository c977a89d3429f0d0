/*
 * Caches the cover, title, hours and price views of one CollectCourseAdapter row, kept as the
 * row's tag.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class CourseViewHolder
{
	final CollectCourseAdapter adapter;

	ImageView cover;
	TextView title;
	TextView hours;
	TextView price;
	
	public CourseViewHolder(CollectCourseAdapter adapter) {
		this.adapter = adapter;
	}
}
