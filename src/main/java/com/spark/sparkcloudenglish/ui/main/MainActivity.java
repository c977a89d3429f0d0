/*
 * Builds the home page from three separate requests sent by reload, once from initData and again
 * on each pull-to-refresh. The banner reply fills banners, sets a new pager adapter, rebuilds the
 * dots and starts BannerTimer, which reads bannerIndex to pick the next page. The other two
 * replies feed the featured grid and the second course grid through their adapters. onDestroy
 * stops the timer so that no pager callback stays posted afterwards.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.net.request.AdBannerGetRequest;
import com.spark.sparkcloudenglish.net.request.RemoveListRequest;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.AdListResponse;
import com.spark.sparkcloudenglish.response.parser.CourseDescriptionResponse;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.widget.CustomScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：轮播图和推荐、最新课程
 */
public class MainActivity extends BaseActivity {

	/**
	 * The banner list, the dot views and bannerIndex are package-private, so the callbacks, the
	 * listener and the timer can read and change them.
	 */
	List banners = new ArrayList();
	ViewPager bannerPager;
	BannerImageLoader bannerImageLoader = new BannerImageLoader();
	BannerTimer bannerTimer = new BannerTimer(this);
	private BannerPageChangeListener pageListener = new BannerPageChangeListener(this);
	int bannerIndex;
	List dotViews = new ArrayList();
	TextView bannerTitle;
	private LinearLayout dotLayout;

	CustomScrollView refreshView;
	View featuredLayout;
	View contentLayout;
	List featuredCourses = new ArrayList();
	List courses = new ArrayList();
	CourseListAdapter featuredAdapter;
	CourseListAdapter courseAdapter;

	ResultCallback bannerCallback = new MainBannerCallback(this);
	ResultCallback featuredCallback = new MainDataCallback(this);
	ResultCallback courseCallback = new MainListCallback(this);

	@Override
	public void initViews() {
		setContentView(R.layout.activity_mainpage);
		refreshView = (CustomScrollView) findViewById(R.id.pulltorefreshv);
		bannerPager = (ViewPager) findViewById(R.id.adgallery);
		bannerTitle = (TextView) findViewById(R.id.article_title);
		dotLayout = (LinearLayout) findViewById(R.id.ovalLayout);
		featuredLayout = findViewById(R.id.rmlayout);
		contentLayout = findViewById(R.id.layout_n);
		featuredAdapter = new CourseListAdapter(this, this, featuredCourses);
		courseAdapter = new CourseListAdapter(this, this, courses);
		((GridView) findViewById(R.id.RMGrid)).setAdapter(featuredAdapter);
		((GridView) findViewById(R.id.NewGrid)).setAdapter(courseAdapter);
		bannerPager.setOnPageChangeListener(pageListener);
		bannerPager.setOnTouchListener(new MainTouchListener(this));
		refreshView.setOnRefreshListener(new MainRefreshCallback(this));
	}

	@Override
	public void initData() {
		reload();
	}

	void reload() {
		// All three requests pass a null progress message. The first argument of RemoveListRequest
		// picks the list: "1" goes to the featured grid's callback and "2" to the other grid's.
		executeRequest(new AdBannerGetRequest(AppConfig.token, AppConfig.channel + ""), new AdListResponse(),
				bannerCallback, null);
		executeRequest(new RemoveListRequest("1", AppConfig.channel + "", AppConfig.token),
				new CourseDescriptionResponse(), featuredCallback, null);
		executeRequest(new RemoveListRequest("2", AppConfig.channel + "", AppConfig.token),
				new CourseDescriptionResponse(), courseCallback, null);
	}

	// 每张轮播图一个圆点
	void initBannerIndicator() {
		// Clearing the old dots first lets a refresh rebuild them without duplicates, with one dot
		// added per banner.
		dotLayout.removeAllViews();
		dotViews.clear();
		for (int i = 0; i < banners.size(); i++) {
			ImageView dot = new ImageView(this);
			dot.setBackgroundResource(R.drawable.point_sel);
			dotLayout.addView(dot);
			dotViews.add(dot);
		}
		// Called directly so that the listener applies page 0's state to the new dots without
		// waiting for a swipe.
		pageListener.onPageSelected(0);
	}

	void startBannerRotation() {
		bannerTimer.start();
	}

	@Override
	protected void onDestroy() {
		// Stopped before super, so the pending 3000 ms post is removed while the activity still
		// holds the pager.
		bannerTimer.stop();
		super.onDestroy();
	}
}
