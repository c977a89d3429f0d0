/*
 * Reacts to a tap on a top-level category. It marks the row as selected, builds the sub-category
 * adapter if needed, records the new selectedCategory, and posts message 20. CourseHandler handles
 * that message by loading the tapped category's children.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

class CategoryInitClickListener implements AdapterView.OnItemClickListener {


	CategoryInitClickListener(CourseActivity courseActivity) {
		this.activity = courseActivity;
	}

	final CourseActivity activity;


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		
		// 展示所选中的position
		activity.categoryAdapter.setSelectedPosition(position);
		// Built on the first click only, from the earlier selectedCategory. The message below then
		// replaces its items.
		if (activity.subCategoryAdapter == null) {
			activity.subCategoryAdapter = new SubCategoryAdapter(
					activity, activity.categoryItems.get(activity.selectedCategory).getChildren());
			activity.subCategoryList.setAdapter(activity.subCategoryAdapter);
		}
		Message message = new Message();
		message.what = 20;
		message.arg1 = position;
		// Set before sending, so a sub-category tap reads the new category.
		activity.selectedCategory = position;
		activity.handler.sendMessage(message);
	}

}
