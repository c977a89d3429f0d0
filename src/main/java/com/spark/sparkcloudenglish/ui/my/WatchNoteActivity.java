/*
 * Screen that shows the activity_watch_note layout with a back button and the watch_note string as
 * its title; it loads no data.
 */
package com.spark.sparkcloudenglish.ui.my;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.ui.BaseActivity;

public class WatchNoteActivity extends BaseActivity{

	@Override
	public void initViews() {
		setContentView(R.layout.activity_watch_note);
		showBackButton();
		setTitle(R.string.watch_note);
	}

	@Override
	public void initData() {
	}

}
