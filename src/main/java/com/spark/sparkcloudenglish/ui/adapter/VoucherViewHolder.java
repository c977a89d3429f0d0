/*
 * Caches the amount, condition and expiry text views of one VoucherAdapter row, kept as its tag.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.widget.TextView;

public class VoucherViewHolder {

	final VoucherAdapter adapter;
	TextView amount;
	TextView condition;
	TextView expiry;
	
	public VoucherViewHolder(VoucherAdapter adapter) {
		this.adapter = adapter;
	}
}
