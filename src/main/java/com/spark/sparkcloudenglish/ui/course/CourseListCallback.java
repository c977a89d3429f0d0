/*
 * Fills CourseActivity's course list from a brief course list reply. Any non-zero return code
 * leaves the list untouched.
 */
package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.CourseBriefListResponse;

class CourseListCallback implements ResultCallback{
	
	final CourseActivity activity ;
	CourseListCallback(CourseActivity activity) {
		this.activity = activity ;
	}
	/**
	 * 获取到itenms后显示列表
	 */
	@Override
	public void onResult(ResponseParser payload, int statusCode) {
		

		DialogUtil.dismissProgressDialog();
		CourseBriefListResponse response = (CourseBriefListResponse) payload;

		switch (response.returnCode) {
		case 0:

			activity.courses.clear();
			// Gets this reply's count, which after the clear above is also the full list size.
			activity.courseList.setResultSize(response.getCourses().size());
			activity.courses.addAll(response.getCourses());
			// The same list object is passed each time, so the adapter sees the cleared and
			// refilled contents.
			activity.courseAdapter.setItems(activity.courses);
			activity.courseAdapter.notifyDataSetChanged();
			break;
		default:
			break;

		}
	}
}
