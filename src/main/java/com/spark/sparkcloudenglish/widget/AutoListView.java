/*
 * ListView with pull-to-refresh and loading on reaching the end. A text header shows the refresh
 * state, and a footer shows one of three views. A downward drag that starts while the top row is
 * visible calls the refresh listener, and scrolling to the last row calls the load listener. The
 * refreshing and loading flags block repeat calls until the owner calls onRefreshComplete or
 * stopLoadMore.
 */
package com.spark.sparkcloudenglish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;

/**
 * 下拉刷新、滚到底部加载下一页的列表。列表头占第 0 行，条目从第 1 行起。
 */
public class AutoListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * A page with fewer rows than this turns loading off.
	 */
	private static final int PAGE_SIZE = 10;
	/**
	 * Measured in touch pixels, from the y of the press to the y of the release.
	 */
	private static final int PULL_DISTANCE = 100;

	private TextView header;
	private View footer;
	private RefreshListener refreshListener;
	private OnLoadListener loadListener;
	private boolean refreshEnable = true;
	private boolean loadEnable = true;
	private boolean refreshing;
	private boolean loading;
	/**
	 * -1 means no drag counts as a pull.
	 */
	private float downY = -1;

	public AutoListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		header = new TextView(context);
		header.setText(R.string.pull_to_refresh_pull_label);
		// false makes the header row unselectable.
		addHeaderView(header, null, false);
		footer = LayoutInflater.from(context).inflate(R.layout.autolistview_footer, null);
		addFooterView(footer, null, false);
		// The list listens to its own scrolling, so a caller that sets another scroll listener
		// replaces this one and load-more stops working.
		setOnScrollListener(this);
	}

	public void setOnRefreshListener(RefreshListener listener) {
		refreshListener = listener;
	}

	public void setOnLoadListener(OnLoadListener listener) {
		loadListener = listener;
	}

	public void setRefreshEnable(boolean enable) {
		refreshEnable = enable;
		header.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void setLoadEnable(boolean enable) {
		loadEnable = enable;
		// When disabled, the id 0 matches none of the three footer views, so all three are hidden.
		showFooter(enable ? R.id.more : 0);
	}

	/**
	 * 收到一页后调用：满一页还可以加载下一页，不满一页则已全部加载
	 */
	public void setResultSize(int size) {
		// For example, 10 rows keep loading on with "more" shown, 4 rows show loadFull, and 0 rows
		// show noData.
		setLoadEnable(size >= PAGE_SIZE);
		if (size < PAGE_SIZE) {
			showFooter(size == 0 ? R.id.noData : R.id.loadFull);
		}
	}

	public void onRefreshComplete() {
		refreshing = false;
		header.setText(R.string.pull_to_refresh_pull_label);
	}

	public void stopLoadMore() {
		loading = false;
	}

	private void showFooter(int id) {
		footer.findViewById(R.id.more).setVisibility(id == R.id.more ? View.VISIBLE : View.GONE);
		footer.findViewById(R.id.loadFull).setVisibility(id == R.id.loadFull ? View.VISIBLE : View.GONE);
		footer.findViewById(R.id.noData).setVisibility(id == R.id.noData ? View.VISIBLE : View.GONE);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A pull counts only if the press happens while position 0, the header row, is
			// visible.
			downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
			break;
		case MotionEvent.ACTION_UP:
			// For example, a press at y 50 and a release at y 180 moves 130, which is over 100, so
			// a refresh starts.
			if (downY >= 0 && ev.getY() - downY > PULL_DISTANCE && refreshEnable && !refreshing
					&& refreshListener != null) {
				refreshing = true;
				header.setText(R.string.pull_to_refresh_refreshing_label);
				refreshListener.onRefresh();
			}
			downY = -1;
			break;
		}
		// The event is always passed on, so normal scrolling and clicks still work.
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// More items than the header and footer means at least one real row exists, so an empty
		// list does not keep asking for pages.
		if (loadEnable && !loading && loadListener != null && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
				&& firstVisibleItem + visibleItemCount >= totalItemCount) {
			loading = true;
			loadListener.onLoadMore();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
