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

		// position indexes activity.courses directly, so that list must be the one behind the
		// adapter.
		Intent intent = new Intent(activity, CourseDetailActivity.class);
			// All three extras are read from the course at that same position.
			intent.putExtra("id", activity.courses.get(position).getTitle());
			intent.putExtra("iscollect", activity.courses.get(position).getAudio());
			intent.putExtra("isbuy", activity.courses.get(position).getImage());
			activity.startActivity(intent);
		}
}
