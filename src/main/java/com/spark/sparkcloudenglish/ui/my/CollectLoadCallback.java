/*
 * Applies a collect-list load response to MyCollectActivity. On return code 0 the activity's items
 * are replaced by the response's courses, and either the empty layout or the list is shown. Any
 * other code ends the pull-refresh and shows the request status.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.view.View;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.PurchasedCourseListResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class CollectLoadCallback implements ResultCallback {
	final MyCollectActivity activity;
	CollectLoadCallback(MyCollectActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onResult(ResponseParser response, int status) {
		DialogUtil.dismissProgressDialog();
		PurchasedCourseListResponse collectListResponse = 
				(PurchasedCourseListResponse) response;
		switch (collectListResponse.returnCode) {
			case 0: {
				// Clearing first makes each successful load replace the list rather than add to
				// it.
				activity.items.clear();
				activity.items.addAll(collectListResponse.getCourses());
				if (activity.items.size() == 0) { //没数据
					activity.emptyLayout.setVisibility(View.VISIBLE);
					activity.listView.setVisibility(View.GONE);
				} else { //有
					activity.emptyLayout.setVisibility(View.GONE);
					activity.listView.setVisibility(View.VISIBLE);
					// Only this branch sets the result size and ends the refresh, before the
					// adapter is given the same items list.
					activity.listView.setResultSize(activity.items.size());
					activity.listView.onRefreshComplete();
					activity.adapter.setItems(activity.items);
					activity.adapter.notifyDataSetChanged();
				}
																			
				break;
			}
			default: {
				activity.listView.onRefreshComplete();
				activity.showStatus(status);
				break;
			}
		}
	}
}
