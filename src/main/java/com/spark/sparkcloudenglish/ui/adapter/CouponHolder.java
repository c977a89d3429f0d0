/*
 * Caches four text views of one row and keeps the CouponMixedAdapter that created it.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.widget.TextView;

public class CouponHolder {
	TextView title;
	TextView subtitle;
	TextView detail;
	TextView expiry;
	
	final CouponMixedAdapter adapter;
	
	public CouponHolder(CouponMixedAdapter adapter) {
		this.adapter=adapter;
	}

}
