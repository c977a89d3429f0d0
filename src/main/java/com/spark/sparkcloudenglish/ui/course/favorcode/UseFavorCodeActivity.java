/*
 * Hosts two pages in a ViewPager, SelectCouponFragment first and CouponListFragment second, under
 * two tab titles with a sliding cursor. Tapping a title moves the pager through TabClickListener.
 * Each page change reaches TabPageChangeListener, which recolours the titles through
 * updateTabColors and animates cursor using cursorOffset and currentIndex. The back button
 * finishes the activity.
 */
package com.spark.sparkcloudenglish.ui.course.favorcode;

import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.ui.adapter.TabPagerAdapter;
import com.spark.sparkcloudenglish.util.CommonUtil;

import java.util.ArrayList;

public class UseFavorCodeActivity extends FragmentActivity implements
		View.OnClickListener {

	ViewPager viewPager;// 页卡
	private ArrayList fragments;// Tab页面列表
	ImageView cursor;// 动画
	int currentIndex;// 当前页卡编号
	int cursorOffset = 0;// 动画图片偏移量

	/**
	 * Page 0 of the pager; couponFragment below is page 1.
	 */
	private SelectCouponFragment courseFragment;
	CouponListFragment couponFragment;
	private boolean pendingRefresh = false;
	boolean autoScrollPaused = false;

	/**
	 * TabPageChangeListener posts message 1 here when the coupon page is selected and
	 * autoScrollPaused is false.
	 */
	Handler handler = new FavorCodeHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_use_favor_code);

		viewPager = (ViewPager) findViewById(R.id.vPager);
		cursor = (ImageView) findViewById(R.id.cursor);
		fragments = new ArrayList();
		courseFragment = new SelectCouponFragment();
		couponFragment = new CouponListFragment();

		fragments.add(courseFragment);
		fragments.add(couponFragment);

		// The margin centres the 50dp cursor in half the screen: (1080/2 - 150)/2 = 195 px on a
		// 1080px screen. It must be set before TabPageChangeListener is built, because that
		// constructor reads it.
		this.cursorOffset = (AppConfig.screenWidth / 2 - CommonUtil.dip2px(this,
				50)) / 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(cursorOffset, 0);
		cursor.setImageMatrix(matrix);
		// A 5 ms animation with fill-after parks the cursor at cursorOffset under the first tab.
		Animation animation = new TranslateAnimation(0, cursorOffset * 1, 0, 0);
		animation.setDuration(5);
		animation.setFillAfter(true);
		cursor.setAnimation(animation);

		viewPager.setAdapter(new TabPagerAdapter(fragments,
				getSupportFragmentManager()));
		viewPager.setCurrentItem(0);
		// Registered after setCurrentItem(0), so that call causes no onPageSelected.
		viewPager.setOnPageChangeListener(new TabPageChangeListener(this));

		findViewById(R.id.btn_back).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);

		// 设置Textview点击事件
		TextView tabCourseView = (TextView) findViewById(R.id.tv_tab_course);
		tabCourseView
				.setOnClickListener(new TabClickListener(this, 0));
		TextView tabCustomView = (TextView) findViewById(R.id.tv_tab_coupon);
		tabCustomView
				.setOnClickListener(new TabClickListener(this, 1));
	}

	/**
	 * Turns the title of the given page green and the other dark. An index other than 0 or 1
	 * changes nothing. Both views are looked up again on each call.
	 */
	public void updateTabColors(int currentIndex) {
		if (currentIndex == TabPageChangeListener.PAGE_COURSE) {
			TextView tabCourseView = (TextView) findViewById(R.id.tv_tab_course);
			tabCourseView.setTextColor(getResources().getColor(
					R.color.text_color_dark_green));
			TextView tabCustomView = (TextView) findViewById(R.id.tv_tab_coupon);
			tabCustomView.setTextColor(getResources().getColor(
					R.color.text_color_dark));
		} else if (currentIndex == TabPageChangeListener.PAGE_COUPON) {
			TextView tabCourseView = (TextView) findViewById(R.id.tv_tab_course);
			tabCourseView.setTextColor(getResources().getColor(
					R.color.text_color_dark));
			TextView tabCustomView = (TextView) findViewById(R.id.tv_tab_coupon);
			tabCustomView.setTextColor(getResources().getColor(
					R.color.text_color_dark_green));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back: {
			this.finish();
			break;
		}
		case R.id.btn_right:
			break;
		}
	}
}
