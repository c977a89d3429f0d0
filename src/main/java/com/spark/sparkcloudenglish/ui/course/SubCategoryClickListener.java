package com.spark.sparkcloudenglish.ui.course;

import android.view.View;
import android.widget.AdapterView;

class SubCategoryClickListener implements AdapterView.OnItemClickListener {

	SubCategoryClickListener(CourseActivity courseActivity) {
		this.activity = courseActivity;
	}

	final CourseActivity activity;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		
		
		// position indexes the children of the category at selectedCategory. The label drives the
		// request, and the value is the text shown.
		activity.loadCourses(false,activity.categoryItems.get(activity.selectedCategory).getChildren().get(position).getLabel());
		
		// 在标签上显示所选中的subCategory的所对应的文本
		activity.subCategoryAdapter.setSelectedPosition(position);
		activity.filterLabel.setText(activity.categoryItems.get(activity.selectedCategory).getChildren()
				.get(position).getValue());
		// The popup closes only after the request, the check icon and the label are set.
		activity.popupWindow.dismiss();
	}

}
