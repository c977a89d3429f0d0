/*
 * Callback with no arguments; CustomScrollView uses it to report a pull-to-refresh.
 */
package com.spark.sparkcloudenglish.widget;

public interface ActionCallback {
	public void onAction();
}
