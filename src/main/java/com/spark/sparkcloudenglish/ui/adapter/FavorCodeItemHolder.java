/*
 * Caches the single text view of an item_favorcourse row for FavorCodeItemAdapter.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.widget.TextView;

public class FavorCodeItemHolder {
	TextView text;
	
	final FavorCodeItemAdapter adapter;
	
	public FavorCodeItemHolder(FavorCodeItemAdapter adapter) {
		this.adapter=adapter;
	}

}
