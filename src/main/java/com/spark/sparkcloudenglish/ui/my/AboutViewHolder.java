/*
 * Holds the two TextViews of one inflated about row, so that a recycled row needs no repeated
 * findViewById lookups.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.widget.TextView;

public class AboutViewHolder {
	final AboutAdapter adapter;
	TextView nameView,descView;
	
	public AboutViewHolder(AboutAdapter aboutAdapter) {
		this.adapter=aboutAdapter;
	}
}
