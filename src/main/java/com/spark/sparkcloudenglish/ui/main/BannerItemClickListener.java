/*
 * Handles a tap on one banner image: it calls start on the activity's banner timer, then opens the
 * course detail screen for the lesson at its stored position in the activity's banner list.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.content.Intent;
import android.view.View;

import com.spark.sparkcloudenglish.model.Lesson;
import com.spark.sparkcloudenglish.ui.course.CourseDetailActivity;

class BannerItemClickListener implements View.OnClickListener {

    final MainActivity activity;
    /**
     * BannerPagerAdapter has already reduced this modulo the banner count, so it indexes the
     * banners list directly.
     */
    int position = 0;

    public BannerItemClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.bannerTimer.start();
        Intent intent = new Intent(activity, CourseDetailActivity.class);
        intent.putExtra("id", ((Lesson) activity.banners.get(position)).getTitle());
        intent.putExtra("iscollect", ((Lesson) activity.banners.get(position)).getAudio());
        intent.putExtra("isbuy", ((Lesson) activity.banners.get(position)).getImage());
        activity.startActivity(intent);
    }
}
