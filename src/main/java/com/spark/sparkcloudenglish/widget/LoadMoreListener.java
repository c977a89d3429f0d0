/*
 * Callback with no arguments for loading the next page; CustomScrollView calls it at the bottom.
 */
package com.spark.sparkcloudenglish.widget;

/**
 * 滚到底部时加载下一页
 */
public interface LoadMoreListener {
	public void onLoadMore();
}
