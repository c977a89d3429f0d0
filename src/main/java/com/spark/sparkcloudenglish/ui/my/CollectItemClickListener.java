/*
 * Opens CourseDetailActivity for a tapped lesson in the collect list.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.spark.sparkcloudenglish.model.Lesson;
import com.spark.sparkcloudenglish.ui.course.CourseDetailActivity;

class CollectItemClickListener implements AdapterView.OnItemClickListener {
	final MyCollectActivity activity;
	CollectItemClickListener(MyCollectActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Intent intent = new Intent(activity, CourseDetailActivity.class);
		// List positions run one ahead of items indices, so position 1 opens items[0]. The title
		// is sent as "id" and the image value as "isbuy", while "iscollect" is always "1".
		intent.putExtra("id", ((Lesson) activity.items.get(position-1)).getTitle());
		intent.putExtra("iscollect", "1");
		intent.putExtra("isbuy", ((Lesson) activity.items.get(position-1)).getImage());
		activity.startActivity(intent);			
	}
}
