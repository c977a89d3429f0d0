/*
 * Caches the four text views of a level-1 item_voucher row for FavorCodeListAdapter.
 */
package com.spark.sparkcloudenglish.ui.adapter;

import android.widget.TextView;

public class FavorCodeListHolder {
	TextView title;
	TextView subtitle;
	TextView summary;
	TextView extra;
	
	final FavorCodeListAdapter adapter;
	
	public FavorCodeListHolder(FavorCodeListAdapter adapter) {
		this.adapter=adapter;
	}

}
