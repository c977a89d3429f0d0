package com.spark.sparkcloudenglish.ui.course;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.Toast;

import com.spark.sparkcloudenglish.model.Question;

import java.io.Serializable;

class CourseLessonClickListener implements OnChildClickListener {
	final CourseLessonFragment fragment;

	CourseLessonClickListener(CourseLessonFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// A url of "1" or an answer of "0" opens the video, and anything else shows a purchase
		// toast. Only the first branch passes lecture_name. The group item is sent whole, so
		// Question must be Serializable.
		if (((Question) fragment.lessons.get(groupPosition)).getUrl().equals("1")) {
			Intent intent = new Intent(fragment.getActivity(), VideoActivity.class);
			intent.putExtra("list", (Serializable) fragment.lessons.get(groupPosition));
			intent.putExtra("pos", childPosition);
			intent.putExtra("lecture_name", ((Question) fragment.lessons.get(groupPosition)).getTitle());
			fragment.startActivity(intent);
		} else if (((Question) fragment.lessons.get(groupPosition)).getAnswer().equals("0")) {
			Intent intent = new Intent(fragment.getActivity(), VideoActivity.class);
			intent.putExtra("list", (Serializable) fragment.lessons.get(groupPosition));
			intent.putExtra("pos", childPosition);
			fragment.startActivity(intent);
		} else {
			Toast.makeText(fragment.getActivity(), "请购买后观看", Toast.LENGTH_LONG).show();
		}
		// Returning false leaves the click unconsumed.
		return false;
	}
}
