/*
 * Hosts each bottom tab as an embedded activity, whose window decor view replaces the contents of
 * the container.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.spark.sparkcloudenglish.R;

/**
 * 底部标签页：首页、课程、我的，各自是一个 Activity
 */
public class Main extends ActivityGroup {

	FrameLayout container;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		container = (FrameLayout) findViewById(R.id.container);
		RadioGroup tabs = (RadioGroup) findViewById(R.id.radioGroup1);
		// The listener is attached before check(), so checking the home button triggers it and
		// shows the home tab on start.
		tabs.setOnCheckedChangeListener(new MainTabListener(this));
		tabs.check(R.id.radio_main);
	}

	void showTab(String tag, Class<?> activityClass) {
		// Clearing the container first leaves only one tab view in it at a time.
		container.removeAllViews();
		container.addView(getLocalActivityManager()
				.startActivity(tag, new Intent(this, activityClass)).getDecorView());
	}
}
