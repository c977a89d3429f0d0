/*
 * Caches the checkbox, title and price views of one CourseSelectAdapter row, kept as the row's
 * tag.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

public class CourseSelectViewHolder
{
	final CourseSelectAdapter adapter;

	CheckBox checkBox;
	TextView title;
	TextView price;
	
	public CourseSelectViewHolder(CourseSelectAdapter adapter) {
		this.adapter = adapter;
	}
}
