/*
 * ScrollView with pull-to-refresh and load-more. A drag of more than 100 pixels that starts at
 * scroll position 0 calls the refresh callback, and no further refresh starts until finishRefresh
 * is called. Reaching the bottom calls the load listener on each scroll change while loading is
 * enabled.
 */
package com.spark.sparkcloudenglish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 顶部下拉刷新、滚到底部加载下一页的 ScrollView
 */
public class CustomScrollView extends ScrollView {

	private static final int PULL_DISTANCE = 100;

	private ActionCallback refreshListener;
	private LoadMoreListener loadListener;
	/**
	 * This starts false, so no load is requested until setLoadEnabled(true) is called.
	 */
	private boolean loadEnabled;
	private boolean refreshing;
	private float downY = -1;

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnRefreshListener(ActionCallback listener) {
		refreshListener = listener;
	}

	public void setOnLoadListener(LoadMoreListener listener) {
		loadListener = listener;
	}

	public void setLoadEnabled(boolean enabled) {
		loadEnabled = enabled;
	}

	public void finishRefresh() {
		refreshing = false;
	}

	// 每个触摸事件都经过这里，按下点落在子 View（轮播图、课程网格）上也能记下
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = getScrollY() == 0 ? ev.getY() : -1;
			break;
		case MotionEvent.ACTION_UP:
			// refreshing stays true until finishRefresh runs, so pulls made in the meantime are
			// ignored.
			if (downY >= 0 && ev.getY() - downY > PULL_DISTANCE && !refreshing && refreshListener != null) {
				refreshing = true;
				refreshListener.onAction();
			}
			downY = -1;
			break;
		}
		// The event is always passed on, so the children still get their taps and the view still
		// scrolls.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (loadEnabled && loadListener != null && getChildCount() > 0
				&& t + getHeight() >= getChildAt(0).getHeight()) {
			loadListener.onLoadMore();
		}
	}
}
