/*
 * Handles the reply for the next page of the collection list. On return code 0 it appends the
 * courses to the activity's items, shows the list, reports the page size and refreshes the
 * adapter. On any other code it moves pageIndex back by 10 and shows the status. Both branches
 * call stopLoadMore, so the list can ask for a page again.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.view.View;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.PurchasedCourseListResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class CollectMoreCallback implements ResultCallback {
	final MyCollectActivity activity;
	CollectMoreCallback(MyCollectActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onResult(ResponseParser response, int status) {
		DialogUtil.dismissProgressDialog();
		PurchasedCourseListResponse collectListResponse = 
				(PurchasedCourseListResponse) response;
		switch (collectListResponse.returnCode) {
			case 0: {
				// New courses are added to the items already shown, not put in their place.
				activity.items.addAll(collectListResponse.getCourses());
				activity.emptyLayout.setVisibility(View.GONE);
				activity.listView.setVisibility(View.VISIBLE);
				// This reports the count of this page only, not the running total in items.
				activity.listView.setResultSize(
						collectListResponse.getCourses().size());
				activity.listView.stopLoadMore();
				activity.adapter.setItems(activity.items);
				activity.adapter.notifyDataSetChanged();					
				break;
			}
			default: {
				activity.pageIndex -= 10;
				activity.listView.stopLoadMore();
				activity.showStatus(status);
				break;
			}
		}
	}
}
