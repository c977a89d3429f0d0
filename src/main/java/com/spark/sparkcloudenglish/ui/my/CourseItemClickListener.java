/*
 * Opens CourseDetailActivity for a tapped purchased course.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.spark.sparkcloudenglish.model.Lesson;
import com.spark.sparkcloudenglish.ui.course.CourseDetailActivity;

class CourseItemClickListener implements AdapterView.OnItemClickListener {
	final MyCourseActivity activity;
	CourseItemClickListener(MyCourseActivity activity) {
		this.activity = activity;
	}		
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) { //传总的标题，收藏状态，是否购买
		Intent intent = new Intent(activity, CourseDetailActivity.class);
		// Position minus one indexes items, so position 1 is items[0]. The title goes under "id"
		// and the audio value under "iscollect". "isbuy" is always "1", the reverse of the collect
		// list's fixed extra.
		intent.putExtra("id", ((Lesson) activity.items.get(position - 1)).getTitle());
		intent.putExtra("iscollect", ((Lesson) activity.items.get(position - 1)).getAudio());
		intent.putExtra("isbuy", "1");
		activity.startActivity(intent);		
	}
}
