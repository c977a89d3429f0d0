/*
 * Callback with no arguments; AutoListView calls it when the last row comes into view.
 */
package com.spark.sparkcloudenglish.widget;

/**
 * 列表滚到底部时加载下一页
 */
public interface OnLoadListener {
	public void onLoadMore();
}
