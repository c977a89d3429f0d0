/*
 * Caches the image, name, lesson-count and price views of one course_item row for
 * PriceCourseAdapter.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class PriceCourseHolder {
	ImageView image;
	TextView title;
	TextView time;
	TextView price;
	
	final PriceCourseAdapter adapter;
	
	public PriceCourseHolder(PriceCourseAdapter adapter) {
		this.adapter=adapter;
	}

}
