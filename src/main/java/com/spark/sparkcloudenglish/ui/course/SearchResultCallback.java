/*
 * Turns a search reply into the result list shown by SearchActivity.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.view.View;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.CourseOnlyListResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

/**
 * Handles a first-page search, so results are replaced, not appended. onRefreshComplete runs for
 * every return code, so the refresh indicator always ends.
 */
class SearchResultCallback implements ResultCallback {
	final SearchActivity activity;
	
	SearchResultCallback(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ResponseParser parser, int statusCode) {
		DialogUtil.dismissProgressDialog();
		CourseOnlyListResponse response = (CourseOnlyListResponse) parser;
		switch (response.returnCode) {
		case 0:
			// results is reused, so the adapter and SearchItemClickListener keep reading the same
			// list.
			activity.results.clear();
			activity.results.addAll(response.getCourses());
			// Gets this page's count. A reply with 0 courses leaves an empty list that is still
			// made visible.
			activity.resultList.setResultSize(response.getCourses().size());
			activity.resultAdapter.setItems(activity.results);
			activity.resultAdapter.notifyDataSetChanged();
			
			activity.resultList.setVisibility(View.VISIBLE);
			activity.resultList.onRefreshComplete();
			break;
		default:
			// On failure the old results and the list's visibility are left as they were.
			activity.resultList.onRefreshComplete();
			break;
		}
	}
}
