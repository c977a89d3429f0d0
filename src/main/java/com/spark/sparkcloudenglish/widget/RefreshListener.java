/*
 * Callback with no arguments; AutoListView calls it when a pull is released.
 */
package com.spark.sparkcloudenglish.widget;

/**
 * 下拉刷新
 */
public interface RefreshListener {
	public void onRefresh();
}
