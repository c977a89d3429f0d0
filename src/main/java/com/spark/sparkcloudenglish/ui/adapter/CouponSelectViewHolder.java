/*
 * Caches the checkbox and text views of one CouponSelectAdapter row, kept as the row's tag.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

public class CouponSelectViewHolder {

	final CouponSelectAdapter adapter;
	CheckBox checkBox;
	TextView amount;
	TextView detail;
	TextView expiry;
	
	public CouponSelectViewHolder(CouponSelectAdapter adapter) {
		this.adapter = adapter;
	}
}
