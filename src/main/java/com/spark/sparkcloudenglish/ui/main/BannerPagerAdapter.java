/*
 * Supplies banner pages to a ViewPager as an endless loop. Each page is a new ImageView that shows
 * the banner at position modulo the banner count and opens that lesson when tapped. Pages are
 * added to the container when created and removed when destroyed. The view itself is returned as
 * the page key, which is why isViewFromObject compares by identity.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.spark.sparkcloudenglish.model.Lesson;

class BannerPagerAdapter extends PagerAdapter {

    final MainActivity activity;

    BannerPagerAdapter(MainActivity activity) {
        super();
        this.activity = activity;
    }

    // effectively endless so the banner can loop around
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ScaleType.CENTER_CROP);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        // The modulo needs at least one banner: an empty banners list makes it throw
        // ArithmeticException as soon as the pager asks for a page.
        activity.bannerImageLoader.display(imageView,
                ((Lesson) activity.banners.get(position % activity.banners.size())).getName());

        ((ViewPager) container).addView(imageView);
        // The listener gets the reduced index, so its lookups stay inside the banners list even at
        // huge pager positions.
        imageView.setOnClickListener(new BannerItemClickListener(activity, position
                % activity.banners.size()));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((ImageView) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
