/*
 * Closes the filter popup when its cancel button is tapped.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.view.View;

/**
 * 获取取消按钮的listener
 */
class PopupCancelListener implements View.OnClickListener {
	PopupCancelListener(CourseActivity courseActivity) {
		this.activity = courseActivity;
	}

	final CourseActivity activity ;
	@Override
	public void onClick(View v) {
		activity.popupWindow.dismiss();
	}

}
