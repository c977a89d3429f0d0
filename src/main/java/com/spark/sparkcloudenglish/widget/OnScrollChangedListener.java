/*
 * Callback that receives a vertical scroll position as an int.
 */
package com.spark.sparkcloudenglish.widget;

public interface OnScrollChangedListener {
	public void onScrollChanged(int scrollY);
}
