/*
 * Opens CourseDetailActivity for a tapped search result.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class SearchItemClickListener implements OnItemClickListener {
	final SearchActivity activity;
	
	SearchItemClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity, CourseDetailActivity.class);
		// Rows are offset by one from results, so row 1 reads results index 0. The result's title
		// goes in as "id", its audio as "iscollect" and its image as "isbuy".
		intent.putExtra("id", activity.results.get(position - 1).getTitle());
		intent.putExtra("iscollect", activity.results.get(position - 1).getAudio());
		intent.putExtra("isbuy", activity.results.get(position - 1).getImage());
		activity.startActivity(intent);
	}
}
