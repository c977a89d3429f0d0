/*
 * Caches one category row's label and layout so recycled rows skip the view lookups.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.widget.LinearLayout;
import android.widget.TextView;

class CategoryViewHolder {
	CategoryViewHolder(CategoryAdapter categoryAdapter) {
		this.adapter = categoryAdapter;
	}
	final CategoryAdapter adapter;

	TextView label;
	LinearLayout layout;

}
