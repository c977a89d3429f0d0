/*
 * Handles the reply to a load-more request for the course list. Only return code 0 changes
 * anything: it ends the list's loading state, appends the new page to the activity's courses, and
 * redraws the list. Other codes only dismiss the progress dialog.
 */
package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.CourseBriefListResponse;

class CourseListMoreCallback implements ResultCallback{
	CourseListMoreCallback(CourseActivity activity) {
		this.activity = activity ;
	}

	final CourseActivity activity ;
	
	@Override
	public void onResult(ResponseParser payload, int statusCode) {
		DialogUtil.dismissProgressDialog();
		CourseBriefListResponse response = (CourseBriefListResponse) payload;
		
		switch (response.returnCode) {
		case 0:
			
			// Passes only the count in this page, not the total so far.
			activity.courseList.setResultSize(response.getCourses().size());  
			activity.courseList.stopLoadMore();
			activity.courses.addAll(response.getCourses());
			// Hands over the same list that was just appended to, so the adapter shows every page
			// loaded so far.
			activity.courseAdapter.setItems(activity.courses);
			activity.courseAdapter.notifyDataSetChanged();
			break;
			
	default:
		break;
		}
	}
}
