/*
 * Opens CourseDetailActivity for a tapped course row. It passes three extras taken from the
 * course's title, audio and image fields, under the keys "id", "iscollect" and "isbuy".
 */
package com.spark.sparkcloudenglish.ui.course;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CourseItemClickListener implements AdapterView.OnItemClickListener {
	final CourseActivity activity;

	CourseItemClickListener(CourseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long number) {

		// The list's header takes row 0, so row 1 is courses index 0.
		Intent intent = new Intent(activity, CourseDetailActivity.class);
			intent.putExtra("id", activity.courses.get(position - 1).getTitle());
			intent.putExtra("iscollect", activity.courses.get(position - 1).getAudio());
			intent.putExtra("isbuy", activity.courses.get(position - 1).getImage());
			activity.startActivity(intent);
		}
}
