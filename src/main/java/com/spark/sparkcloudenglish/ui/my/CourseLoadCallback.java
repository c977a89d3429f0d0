/*
 * Fills MyCourseActivity's course list from a load response. On code 0 it shows the list or the
 * empty layout, and on any other code it shows the status.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.view.View;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.CourseListResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class CourseLoadCallback implements ResultCallback {
	final MyCourseActivity activity;
	CourseLoadCallback(MyCourseActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onResult(ResponseParser response, int status) {
		DialogUtil.dismissProgressDialog();
		CourseListResponse courseListResponse = (CourseListResponse) response;
		switch (courseListResponse.returnCode) {
			case 0: {
				// items is not cleared, so each successful call appends its courses to those
				// already held. The empty layout appears only while the total is still zero.
				activity.items.addAll(courseListResponse.getCourses());
				if (activity.items.size() == 0) { //没数据
					activity.emptyLayout.setVisibility(View.VISIBLE);
					activity.listView.setVisibility(View.GONE);
				} else { //有数据
					activity.emptyLayout.setVisibility(View.GONE);
					activity.listView.setVisibility(View.VISIBLE);					
					activity.adapter.setItems(activity.items);
					activity.adapter.notifyDataSetChanged();
				}
				break;
			}
			default: {
				activity.showStatus(status);
				break;
			}
		}
	}
}
