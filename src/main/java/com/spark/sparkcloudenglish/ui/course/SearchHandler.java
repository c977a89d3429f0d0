/*
 * Runs the delayed search when message 1001 arrives. Other message codes are ignored.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.os.Handler;
import android.os.Message;

import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.net.request.CourseSearchRequest;
import com.spark.sparkcloudenglish.response.parser.CourseOnlyListResponse;

class SearchHandler extends Handler {
	final SearchActivity activity;
	
	SearchHandler(SearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		// sent by the search delay timer
		case 1001:
			// The edit box text is read when the message fires, so the search uses the latest
			// text. Page index and size are sent as strings.
			CourseSearchRequest request = new CourseSearchRequest(AppConfig.token, AppConfig.channel + "", activity.searchEdit.getText().toString(), activity.pageIndex + "", activity.pageSize + "");
			activity.executeRequest(request, new CourseOnlyListResponse(), activity.refreshCallback, null);
			break;
		}
	}
}
