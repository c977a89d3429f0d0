/*
 * Holds the child views of one inflated course card so CourseListAdapter can rebind a recycled row
 * without looking them up again; it is stored as the row view's tag.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CourseViewHolder {

    final CourseListAdapter adapter;
    LinearLayout container;
    FrameLayout imageContainer;
    ImageView coverImage;
    ImageView maskImage;
    TextView nameText;
    TextView priceText;
    TextView originalPriceText;

    public CourseViewHolder(CourseListAdapter adapter) {
        this.adapter = adapter;
    }
}
