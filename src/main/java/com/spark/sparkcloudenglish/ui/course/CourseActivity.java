/*
 * Shows a paged list of courses with a category filter that opens in a popup window. initViews
 * binds the views, records the screen size, builds the slide animations, wires the click handlers
 * and then calls initData. initData queues the category request and puts the page in its loading
 * state. loadCourses(false, id) clears the list and asks for the first page of a category, and
 * onLoadMore asks for later pages using the stored selectedCategoryId. The popup is built on its
 * first open and reused after that. The back key must be pressed twice within 2000 ms to quit.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.model.Category;
import com.spark.sparkcloudenglish.model.Lesson;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.net.request.CategoryGetRequest;
import com.spark.sparkcloudenglish.net.request.CourseListGetRequest;
import com.spark.sparkcloudenglish.response.parser.CourseBriefListResponse;
import com.spark.sparkcloudenglish.response.parser.GradeListResponse;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.ui.adapter.CourseAdapter;
import com.spark.sparkcloudenglish.widget.AutoListView;
import com.spark.sparkcloudenglish.widget.OnLoadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Course list page with a category filter shown in a popup window.
 * 
 *
 */
public class CourseActivity extends BaseActivity implements View.OnClickListener, OnLoadListener
{

	// Course list items
	List<Lesson> courses;

	// Popup window (for display the filter menu)
	PopupWindow popupWindow = null;
	
	private String tag = "COURSEACTIVITY";
	/**
	 * Both animations are built in initViews from the filter bar's screen y position, with a 150
	 * ms duration. showPopup replays slideInAnim on every open.
	 */
	private TranslateAnimation slideInAnim;
	private TranslateAnimation slideOutAnim;
	private LinearLayout popupContent;
	/**
	 * categoryAdapter is made once, together with the popup. subCategoryAdapter is replaced on
	 * each showPopup(false) call, filled with the first category's children.
	 */
	CategoryAdapter categoryAdapter = null;
	SubCategoryAdapter subCategoryAdapter = null;
	/**
	 * These fields are static, so they hold the size from whichever instance last ran initViews.
	 * initPopuWindow sizes the popup to screenWidth, so initViews must run before the popup is
	 * first built.
	 */
	private static int screenWidth;
	private static int screenHeight;
	/**
	 * Starts at 0, so the first back press is always more than 2000 ms later and shows the toast.
	 */
	private long lastBackPressTime = 0;
	// Clicking this filter bar opens the category popup
	private RelativeLayout filterBar;
	// Set once the subcategory list has been shown
	private boolean subMode = false;

	// Layout inflater
	private LayoutInflater inflater;
	View popupView;
	ImageView  arrowIcon;
	TextView filterLabel;
	private ListView categoryList;
	ListView subCategoryList;
	AutoListView courseList;
	CourseAdapter courseAdapter;
	
	
	private Button searchButton;
	List<Category> categoryItems;
	private Category filter;
	private ImageView loadingView;
	Context context;
	int selectedCategory;
	/**
	 * loadCourses resets pageNo to 1 and onLoadMore raises it. pageSize is sent with every course
	 * list request.
	 */
	private int pageNo = 1;
	private int pageSize = 10;
	/**
	 * Holds the last category id other than "-1" passed to loadCourses. onLoadMore reuses it, and
	 * it is null until that first happens.
	 */
	private String selectedCategoryId;

	@Override
	public void initViews()
	{
		setContentView(R.layout.courselist);
		searchButton = (Button) this.findViewById(R.id.toolbar_search);
	
		// Reads the pixel size of the default display into the static fields.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		courseList = (AutoListView)this.findViewById(R.id.courseactivity_courselist);
		loadingView = (ImageView)this.findViewById(R.id.courseactivity_loadimg);
		filterBar = (RelativeLayout)this.findViewById(R.id.courseactivity_filterbox);
		arrowIcon =  (ImageView)this.findViewById(R.id.courseactivity_filtericon);
		filterLabel = (TextView)this.findViewById(R.id.courseactivity_filterlabel);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		int[] filterBarPosition = new int[2];
		filterBar.getLocationOnScreen(filterBarPosition);
		// Get the position of filterBar on the screen, we need it for animation
		// calculation.
		
		slideInAnim = new TranslateAnimation(0,0,-500,filterBarPosition[1]);
		slideOutAnim = new TranslateAnimation(0,0,500,filterBarPosition[1]);
		slideInAnim.setDuration(150);
		slideOutAnim.setDuration(150);
		// Kept so that showPopup can inflate the popup layout.
		context = this;
		searchButton.setOnClickListener(this);
		filterBar.setOnClickListener(this);
		initData();
	}

	@Override
	public void initData()
	{
		// No progress message is passed (null). The category result goes to categoryCallback.
		executeRequest(new CategoryGetRequest(AppConfig.token,AppConfig.channel+""),new GradeListResponse(),categoryCallback,null);
		categoryItems = new  ArrayList<Category>();
		courses = new ArrayList<Lesson>();
		// The init path ignores the id. It only shows the loading image in place of the list.
		loadCourses(true,"-1");
		filter = new Category();
		filter.setName("");
		filter.setPath("全部");

		courseList.setOnItemClickListener(new CourseItemClickListener(this));
		courseList.setOnLoadListener(this);

	}

	/**
	 * The non-init path empties the list, binds a fresh adapter and turns load-more off. "-1" only
	 * brings back the loading image. Any other id is kept for onLoadMore and requested from its
	 * first page. categoryId must be non-null here.
	 */
	public void loadCourses(boolean isInit, String categoryId){
					if(isInit){
						loadingView.setVisibility(View.VISIBLE);
						courseList.setVisibility(View.GONE);
					}else{
						courses.clear();
						courseAdapter = new CourseAdapter(this,courses);
						courseList.setAdapter(courseAdapter);
						courseList.setLoadEnable(false);
						courseList.setVisibility(View.VISIBLE);
						loadingView.setVisibility(View.GONE);
						
						if (categoryId.equals("-1")){

							loadingView.setVisibility(View.VISIBLE);
							courseList.setVisibility(View.GONE);
						}else{
							selectedCategoryId = categoryId;
							pageNo = 1;
							// Requests page 1 of the chosen category, passing an empty first
							// argument, the channel and pageSize. A progress message is shown, and
							// the result goes to courseListCallback.
							executeRequest(new CourseListGetRequest("",AppConfig.channel+"",categoryId,pageNo+"",pageSize+""),new CourseBriefListResponse(),courseListCallback,"正在获取课程列表");
						}
					}
	}

	/**
	 * These are field initializers, so all three callbacks exist before initViews runs, and each
	 * holds this activity.
	 */
	ResultCallback categoryCallback = new CategoryListCallback(this);
	ResultCallback courseListCallback = new CourseListCallback(this);
	ResultCallback loadMoreCallback = new CourseListMoreCallback(this);


	/**
	 * This method displays the popup filter menu
	 */
	@SuppressLint("NewApi") public void showPopup(boolean initLevel)
	{
						// The popup, its two lists and the category adapter are built only on the
						// first open. Later opens reuse them and just show the window again.
						if (popupWindow == null)
						{
							this.popupView = LayoutInflater.from(context).inflate(R.layout.course_containerlayout, null);
							initPopuWindow(popupView);
							categoryList = (ListView) popupView.findViewById(R.id.category_list);
							subCategoryList = (ListView) popupView.findViewById(R.id.subcategory_list);
							popupContent = (LinearLayout) popupView.findViewById(R.id.popup_content);
							// The popup content starts fully transparent.
							popupContent.setAlpha(0f);
							categoryAdapter = new CategoryAdapter(this);
							categoryList.setAdapter(categoryAdapter);
						}	
		popupView.setAnimation(slideInAnim);
		popupView.startAnimation(slideInAnim);

		popupWindow.showAsDropDown(filterBar, 0, 0);
		// If initLevel is false, then the subcategory list will be displayed
		// automatically
		if (!initLevel)
		{
			subMode = true;
			// get(0) needs at least one category. onClick calls showPopup only when categoryItems
			// is not empty.
			subCategoryAdapter = new SubCategoryAdapter(this, categoryItems.get(0)
					.getChildren());
			subCategoryList.setAdapter(subCategoryAdapter);
			categoryList.setOnItemClickListener(new CategoryClickListener(this));
		}
		// Else will wait for user to touch one item
		else
			categoryList.setOnItemClickListener(new CategoryInitClickListener(this));

		// These listeners are set again on every open, replacing the earlier ones.
		subCategoryList.setOnItemClickListener(new SubCategoryClickListener(this));
		popupContent.setOnClickListener(new PopupCancelListener(this));
		popupWindow.setOnDismissListener(new PopupDismissListener(this));

	}

	Handler handler = new CourseHandler(this);


	@Override
	public void onLoadMore() {
		// Adds pageSize rather than 1. Starting from 1, the next request asks for 11, then 21.
		pageNo = pageNo + pageSize;
		executeRequest(new CourseListGetRequest("",AppConfig.channel+"",selectedCategoryId,pageNo+"",pageSize+""),new CourseBriefListResponse(),loadMoreCallback,"wait");
	}
	
	public void initPopuWindow(View popupWindowView)
	{
		// Width is the static screenWidth and height fills the parent. The last argument makes the
		// window focusable. The background drawable set below is what lets a touch outside the
		// popup dismiss it.
		popupWindow = new PopupWindow(popupWindowView, screenWidth, ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.color.popup_menu_bg));
		popupWindow.update();
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		popupWindowView.setFocusableInTouchMode(true);
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{case R.id.toolbar_search:
		{
			Intent intent = new Intent(this,SearchActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.courseactivity_filterbox:
		{
			// Nothing to choose from until the categories have arrived.
			if (categoryItems.isEmpty())
				break;
			arrowIcon.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.popup_indicator_up));
			// subMode starts false, so the first open calls showPopup(false). That fills the
			// subcategory list with the first category's children and sets subMode. Later opens
			// pass true and install CategoryInitClickListener instead.
			showPopup(subMode);
			break;
		}

		}
	}

	/**
	 * This method will be triggered when user press key
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
		{
			// A press more than 2000 ms after the last recorded one shows the custom toast and
			// records the time. A second press within 2000 ms finishes the activity and ends the
			// process.
			if (System.currentTimeMillis() - lastBackPressTime > 2000)
			{
				View view = getLayoutInflater().inflate(R.layout.toast, null);
				Toast toast = new Toast(this);
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.setView(view);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				lastBackPressTime = System.currentTimeMillis();
			}
			else
			{
				finish();
				System.exit(0);
			}
			// The back key is consumed in both branches. Other keys go to the default handling.
			result = true;
		}
		else
			result = super.onKeyDown(keyCode, event);
		return result;

	}

}
