/*
 * Caches one sub-category row's label and check icon so recycled rows skip the view lookups.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.widget.ImageView;
import android.widget.TextView;

class SubCategoryViewHolder {
	SubCategoryViewHolder(SubCategoryAdapter subCategoryAdapter) {
		this.adapter = subCategoryAdapter ;
	}
	final SubCategoryAdapter adapter ;
	TextView label;
	ImageView icon;
}
