/*
 * Load-more listener for the comment list. It moves the fragment's page offset on and sends a
 * request for the next page, whose reply goes to the fragment's loadMoreCallback.
 */
package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.net.request.CourseIncomsGetRequest;
import com.spark.sparkcloudenglish.response.parser.CommentListResponse;
import com.spark.sparkcloudenglish.widget.LoadMoreListener;

class CommentLoadMoreListener implements LoadMoreListener {
	final CourseCommentFragment fragment;
	
	CommentLoadMoreListener(CourseCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore() {
		// pageNum advances by 10 before the request, so it acts as an offset: 0, 10, 20. Results
		// arrive in loadMoreCallback.
		fragment.pageNum += 10;
		// Arguments in order are an empty string, the channel, the course id, the new offset and
		// the page size, each turned into a string.
		CourseIncomsGetRequest request = new CourseIncomsGetRequest("", AppConfig.channel + "", fragment.courseId, fragment.pageNum + "", fragment.pageSize + "");
		fragment.sendRequest(request, new CommentListResponse(), fragment.loadMoreCallback, "wait");
	}
}
