package com.spark.sparkcloudenglish.ui.course;

import android.text.Editable;
import android.text.TextWatcher;

import com.spark.sparkcloudenglish.R;

class CourseSearchTextWatcher implements TextWatcher {

	final CourseSearchFragment fragment;

	CourseSearchTextWatcher(CourseSearchFragment fragment) {
		this.fragment = fragment;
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
		// Reads searchInput rather than s. Empty text disables the button with the idle skin, and
		// whitespace counts as non-empty because nothing is trimmed.
		if (fragment.searchInput.getText().toString().equals("")) {
			fragment.searchButton.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.top_search_bg));
			fragment.searchButton.setEnabled(false);
		} else {
			fragment.searchButton.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.top_search_bg_focus));
			fragment.searchButton.setEnabled(true);
		}
	}
}
