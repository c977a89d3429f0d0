/*
 * Handles a next-page search reply. On return code 0 the new courses are appended to results and
 * the list is shown. On every return code the load-more indicator is stopped.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.view.View;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.CourseOnlyListResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class SearchMoreResultsCallback implements ResultCallback {
	final SearchActivity activity;
	
	SearchMoreResultsCallback(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ResponseParser parser, int statusCode) {
		DialogUtil.dismissProgressDialog();
		CourseOnlyListResponse response = (CourseOnlyListResponse) parser;
		switch (response.returnCode) {
		case 0:
			// Nothing is cleared, so earlier pages stay. setResultSize gets only this page's
			// count, for example 0 when the page is empty.
			activity.results.addAll(response.getCourses());
			activity.resultList.setResultSize(response.getCourses().size());
			activity.resultAdapter.setItems(activity.results);
			activity.resultAdapter.notifyDataSetChanged();
			
			activity.resultList.setVisibility(View.VISIBLE);
			activity.resultList.stopLoadMore();
			break;
		default:
			activity.resultList.stopLoadMore();
			break;
		}
	}
}
