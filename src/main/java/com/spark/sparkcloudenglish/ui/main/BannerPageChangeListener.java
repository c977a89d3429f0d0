/*
 * Keeps the banner dots and caption in step with the banner pager; only page selection does any
 * work, and the scroll callbacks are empty.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.model.Lesson;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    final MainActivity activity;

    BannerPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                  int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // This stores the raw pager index, which can be far larger than the banner count because
        // the adapter reports an endless count. The dot and title lookups reduce it modulo the
        // size, so page 7 with 3 banners maps to banner 1.
        activity.bannerIndex = position;
        for (int i = 0; i < activity.banners.size(); i++) {
            ((ImageView) activity.dotViews.get(i)).setBackgroundResource(R.drawable.point_nor);
        }
        ((ImageView) activity.dotViews.get(position % activity.banners.size())).setBackgroundResource(
                R.drawable.point_sel);
        activity.bannerTitle.setText(((Lesson) activity.banners.get(position % activity.banners.size())).getCode());
    }

}
