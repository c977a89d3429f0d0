/*
 * Caches the three text views of an item_discount row, used for every level other than 1.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.widget.TextView;

public class FavorCodeListSimpleHolder {
	TextView title;
	TextView subtitle;
	TextView detail;
	
	final FavorCodeListAdapter adapter;
	
	public FavorCodeListSimpleHolder(FavorCodeListAdapter adapter) {
		this.adapter=adapter;
	}

}
