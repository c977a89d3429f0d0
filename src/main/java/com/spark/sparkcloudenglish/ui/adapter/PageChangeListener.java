/*
 * Package-private class with three empty page callbacks, so calling any of them does nothing.
 */
package com.spark.sparkcloudenglish.ui.adapter;

class PageChangeListener {

	public void onPageSelected(int position) { }

	public void onPageScrolled(int position, float positionOffset, int pixels) { }

	public void onPageScrollStateChanged(int state) { }
}
