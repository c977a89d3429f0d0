/*
 * Debounces typing in the search box. Each edit stores the trimmed keyword. For text of two or
 * more characters, it replaces any pending search with a new one due 500 ms later.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
	final SearchActivity activity;
	
	SearchTextWatcher(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.keyword = s.toString().trim();
		// Text of one character or less clears the shown results and cancels a pending search. It
		// returns before any search is scheduled.
		if (s == null || s.length() <= 1 || s.toString().getBytes() == null || s.toString().getBytes().length <= 1 || s.toString().equals("")) {
			if (activity.timerTask != null) {
				activity.timerTask.cancel();
			}
			activity.results.clear();
			activity.resultAdapter.setItems(activity.results);
			activity.resultAdapter.notifyDataSetChanged();
			return;
		}
		
		if (activity.timerTask != null) {
			activity.timerTask.cancel();
		}
		// A cancelled TimerTask cannot be scheduled again, so a fresh one is built each time.
		// Typing "abc" quickly leaves only the last task to fire.
		activity.timerTask = activity.createTimerTask();
		activity.timer.schedule(activity.timerTask, 500);
	}
}
