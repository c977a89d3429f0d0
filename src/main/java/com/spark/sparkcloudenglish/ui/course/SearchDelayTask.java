/*
 * Fires once after the search delay and posts message 1001 to searchHandler.
 */
package com.spark.sparkcloudenglish.ui.course;

import java.util.TimerTask;

class SearchDelayTask extends TimerTask {
	final SearchActivity activity;
	
	SearchDelayTask(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.searchHandler.sendEmptyMessage(1001);
	}
}
