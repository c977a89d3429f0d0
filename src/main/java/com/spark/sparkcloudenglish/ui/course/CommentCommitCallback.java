/*
 * Handles the reply to posting a comment. It closes the progress dialog and, on return code 0,
 * reloads the comment list through the fragment.
 */
package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.SumResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

/**
 * On success it only triggers loadComments. The content of the SumResponse is never read.
 */
class CommentCommitCallback implements ResultCallback {
	final CourseCommentFragment fragment;
	
	CommentCommitCallback(CourseCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(ResponseParser parser, int statusCode) {
		// The dialog is closed before the code is checked, so it closes on failure too.
		DialogUtil.dismissProgressDialog();
		// The cast assumes the request was sent with a SumResponse parser. Any other type throws
		// ClassCastException.
		SumResponse response = (SumResponse) parser;
		switch (response.returnCode) {
		case 0:
			fragment.loadComments();
			break;
		default:
			// Non-zero codes do nothing else, so no error is shown to the user.
			break;
		}
	}
}
