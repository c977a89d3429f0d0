package com.spark.sparkcloudenglish.ui.course;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

class CategoryClickListener implements AdapterView.OnItemClickListener {
	

	CategoryClickListener(CourseActivity courseActivity) {
		this.activity = courseActivity;
	}

	final CourseActivity activity;


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		
		// 展示所选中的position
		activity.categoryAdapter.setSelectedPosition(position);
		// The adapter is built on the first click only, from the category in selectedCategory before
		// it is updated. The handler message then swaps in the tapped category's children.
		if (activity.subCategoryAdapter == null) {
			activity.subCategoryAdapter = new SubCategoryAdapter(
					activity, activity.categoryItems.get(activity.selectedCategory).getChildren());
			activity.subCategoryList.setAdapter(activity.subCategoryAdapter);
		}
		Message message = new Message();
		message.what = 20;
		message.arg1 = position;
		// selectedCategory is updated before the message is sent, so SubCategoryClickListener reads
		// the new category.
		activity.selectedCategory = position;
		activity.handler.sendMessage(message);
	}

}
