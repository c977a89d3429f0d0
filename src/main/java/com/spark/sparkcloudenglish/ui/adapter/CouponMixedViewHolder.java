package com.spark.sparkcloudenglish.ui.adapter;

import android.widget.TextView;

/**
 * Caches the three text views of a non-level-1 row in CouponMixedAdapter, kept as the row's tag.
 */
public class CouponMixedViewHolder {

	final CouponMixedAdapter adapter;
	TextView title;
	TextView subtitle;
	TextView detail;
	
	public CouponMixedViewHolder(CouponMixedAdapter adapter) {
		this.adapter = adapter;
	}
}
