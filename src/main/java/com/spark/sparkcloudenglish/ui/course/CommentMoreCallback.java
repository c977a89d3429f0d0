/*
 * Handles a load-more reply for comments. It adds the returned page to the fragment's list,
 * updates the header count and redraws through the adapter.
 */
package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.CommentListResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

/**
 * Appends the next page of comments to the list.
 */
class CommentMoreCallback implements ResultCallback {
	final CourseCommentFragment fragment;
	
	CommentMoreCallback(CourseCommentFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onResult(ResponseParser parser, int statusCode) {
		DialogUtil.dismissProgressDialog();
		CommentListResponse response = (CommentListResponse) parser;
		switch (response.returnCode) {
		case 0:
			// New comments go after the existing ones, so the list keeps the order of its pages.
			fragment.comments.addAll(response.getComments());
			// The header shows the server's sum, not the list size.
			fragment.headerView.setText(response.getSum());
			// The adapter is given the same list it may already hold. The notify call is still
			// needed because setItems does not redraw.
			fragment.commentAdapter.setItems(fragment.comments);
			fragment.commentAdapter.notifyDataSetChanged();
			break;
		default:
			// Non-zero codes leave the list and header as they were, and the dialog has already
			// been closed.
			break;
		}
	}
}
