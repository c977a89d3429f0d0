/*
 * Maps each bottom radio button to a tag and an activity class for Main.showTab. The tag names the
 * embedded activity in the local activity manager, and unknown ids do nothing.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.widget.RadioGroup;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.ui.course.CourseActivity;
import com.spark.sparkcloudenglish.ui.my.MyActivity;

class MainTabListener implements RadioGroup.OnCheckedChangeListener {
	final Main activity;

	MainTabListener(Main activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.radio_main:
			activity.showTab("main", MainActivity.class);
			break;
		case R.id.radio_course:
			activity.showTab("course", CourseActivity.class);
			break;
		case R.id.radio_my:
			activity.showTab("my", MyActivity.class);
			break;
		}
	}
}
