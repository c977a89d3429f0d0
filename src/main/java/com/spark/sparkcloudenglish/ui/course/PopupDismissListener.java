/*
 * Swaps the arrow icon back to the up-arrow each time the popup closes. This happens whether it
 * closes from the cancel button, a sub-category tap, or any other dismiss.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.widget.PopupWindow;

import com.spark.sparkcloudenglish.R;

/**
 *获取popwindow消失的listener
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {
	
	
	PopupDismissListener(CourseActivity courseActivity) {
		this.activity = courseActivity;
	}

	final CourseActivity activity;

	@Override
	public void onDismiss() {
		
		//popwindow消失时换背景
		activity.arrowIcon.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.uparrow));
		
	}
	
}
