/*
 * VideoView subclass that adds nothing and only passes on the arguments of the XML constructor.
 */
package com.spark.sparkcloudenglish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class BitterVideoView extends VideoView {

	public BitterVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
