package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.CommentListResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

/**
 * Replaces comments with a fresh first page on code 0. The threshold of 10 below matches the step
 * CommentLoadMoreListener adds to pageNum.
 */
class CommentRefreshCallback implements ResultCallback {
	final CourseCommentFragment fragment;
	
	CommentRefreshCallback(CourseCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(ResponseParser parser, int statusCode) {
		DialogUtil.dismissProgressDialog();
		CommentListResponse response = (CommentListResponse) parser;
		fragment.scrollView.finishRefresh();
		switch (response.returnCode) {
		case 0:
			fragment.comments.clear();
			fragment.comments.addAll(response.getComments());
			// fewer than a full page means nothing more to load
			if (fragment.comments.size() < 10) {
				fragment.scrollView.setLoadEnabled(false);
			} else {
				fragment.scrollView.setLoadEnabled(true);
			}
			fragment.headerView.setText(response.getSum());
			fragment.commentAdapter.setItems(fragment.comments);
			fragment.commentAdapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}
}
