/*
 * Searches courses by name and pages the results into an AutoListView. initData attaches the text
 * watcher, the item click listener and the load-more listener. The watcher, the delay task and the
 * handler share keyword, timer, timerTask, the results list and the paging fields through this
 * activity. onLoadMore requests the next page.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.os.Handler;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.model.Lesson;
import com.spark.sparkcloudenglish.net.request.CourseSearchRequest;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.CourseOnlyListResponse;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.ui.adapter.PriceCourseAdapter;
import com.spark.sparkcloudenglish.widget.AutoListView;
import com.spark.sparkcloudenglish.widget.ClearEditText;
import com.spark.sparkcloudenglish.widget.OnLoadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 按课程名搜索：输入两个字以上，停顿 500ms 后搜索
 */
public class SearchActivity extends BaseActivity implements OnLoadListener {

	ClearEditText searchEdit;
	AutoListView resultList;
	PriceCourseAdapter resultAdapter;
	List<Lesson> results = new ArrayList<Lesson>();
	String keyword;
	int pageIndex = 0;
	int pageSize = 10;
	Timer timer = new Timer();
	TimerTask timerTask;
	Handler searchHandler = new SearchHandler(this);
	ResultCallback refreshCallback = new SearchResultCallback(this);

	@Override
	public void initViews() {
		setContentView(R.layout.search);
		showBackButton();
		searchEdit = (ClearEditText) findViewById(R.id.edit);
		resultList = (AutoListView) findViewById(R.id.keywords_);
		resultAdapter = new PriceCourseAdapter(this, results);
		resultList.setAdapter(resultAdapter);
	}

	@Override
	public void initData() {
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
		resultList.setOnItemClickListener(new SearchItemClickListener(this));
		resultList.setOnLoadListener(this);
	}

	/**
	 * Each call builds a new task, because a java.util.Timer task cannot be scheduled again once
	 * it has been scheduled or cancelled.
	 */
	TimerTask createTimerTask() {
		return new SearchDelayTask(this);
	}

	@Override
	public void onLoadMore() {
		// The offset is the number of results already held. For example, with 20 shown the request
		// asks from "20" for 10 more, using the current edit text and a null progress message.
		executeRequest(new CourseSearchRequest(AppConfig.token, AppConfig.channel + "", searchEdit.getText().toString(), results.size() + "", pageSize + ""), new CourseOnlyListResponse(), new SearchMoreResultsCallback(this), null);
	}
}
