package com.spark.sparkcloudenglish.ui.course;

import android.text.Editable;
import android.text.TextWatcher;

import com.spark.sparkcloudenglish.R;

class CommentTextWatcher implements TextWatcher {

	final CourseCommentFragment fragment;

	CommentTextWatcher(CourseCommentFragment fragment) {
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
		// Reads commentInput rather than s. Empty text disables the button with the idle skin, and
		// whitespace counts as non-empty because nothing is trimmed.
		if (fragment.commentInput.getText().toString().equals("")) {
			fragment.commentButton.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.top_search_bg));
			fragment.commentButton.setEnabled(false);
		} else {
			fragment.commentButton.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.top_search_bg_focus));
			fragment.commentButton.setEnabled(true);
		}
	}
}
