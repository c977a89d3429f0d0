/*
 * ImageView that turns on setAdjustViewBounds when it is built, so its bounds keep the drawable's
 * aspect ratio.
 */
package com.spark.sparkcloudenglish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 宽度占满，高度随图片比例
 */
public class AutoImageView extends ImageView {

	public AutoImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setAdjustViewBounds(true);
	}
}
