/*
 * Opens the course detail screen for the lesson at a fixed position when a course card is tapped.
 * The lesson is read from the adapter's items list at click time, so after setItems the position
 * refers to the new list. Its title, audio and image values become the id, iscollect and isbuy
 * extras.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.content.Intent;
import android.view.View;

import com.spark.sparkcloudenglish.model.Lesson;
import com.spark.sparkcloudenglish.ui.course.CourseDetailActivity;

class CourseItemClickListener implements View.OnClickListener {

    final CourseListAdapter adapter;
    private final int position;

    CourseItemClickListener(CourseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, CourseDetailActivity.class);
        intent.putExtra("id", ((Lesson) adapter.items.get(position)).getTitle());
        intent.putExtra("iscollect", ((Lesson) adapter.items.get(position)).getAudio());
        intent.putExtra("isbuy", ((Lesson) adapter.items.get(position)).getImage());
        adapter.activity.startActivity(intent);
    }
}
