package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.widget.ActionCallback;

/**
 * A pull to refresh calls loadComments again. No paging state is reset here.
 */
class CommentRefreshListener implements ActionCallback {
	final CourseCommentFragment fragment;
	
	CommentRefreshListener(CourseCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAction() {
		fragment.loadComments();
	}
}
