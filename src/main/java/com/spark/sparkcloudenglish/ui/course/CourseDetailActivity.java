/*
 * Shows one course across three ViewPager pages (detail, lessons and comments), with tab labels, a
 * cursor sized to one tab, and collect, share and buy actions. onCreate reads the course id and
 * the collect and buy states from the intent. It then builds the fragments and pager, queues the
 * course intro request, sizes the tab cursor and builds the share dialog, in that order. All
 * network work goes through sendRequest, which handles the progress dialog and queues a task on
 * the shared thread pool. When the purchase screen returns, onActivityResult reloads the lessons
 * and locks the buy button.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.request.Request;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.request.TaskImpl;
import com.spark.sparkcloudenglish.request.TaskThreadPool;
import com.spark.sparkcloudenglish.net.request.CourseCancelCollectRequest;
import com.spark.sparkcloudenglish.net.request.CourseCollectRequest;
import com.spark.sparkcloudenglish.net.request.CourseIntroGetRequest;
import com.spark.sparkcloudenglish.response.parser.CourseDetailResponse;
import com.spark.sparkcloudenglish.response.parser.LogoutResponse;
import com.spark.sparkcloudenglish.response.parser.PingResponse;
import com.spark.sparkcloudenglish.ui.adapter.TabPagerAdapter;
import com.spark.sparkcloudenglish.util.CommonUtil;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.widget.OnScrollChangedListener;

import java.util.ArrayList;

/**
 * This activity displays the details of a course in tabbed pages, with
 * collect, share and buy actions.
 * 
 *
 */
public class CourseDetailActivity extends FragmentActivity implements View.OnClickListener,
		OnScrollChangedListener
{
	
	private TextView titleView;

	private Button backButton;
	Button collectButton;
	// This list stores page fragment,which used for ViewPager
	private ArrayList pages;
	// Fragment for the first page, showing the course's details
	private CourseDetailFragment detailFragment;
	// Fragment for the third page
	CourseCommentFragment commentFragment;
	// Fragment for the second page, showing the course's lessons
	CourseLessonFragment lectureFragment;
	// TextView for Tab
	private TextView tabDetail;
	private TextView tabComment;
	private TextView tabLecture;
	private LinearLayout tabBar;
	
	// Tab cursor width, and the index of the tab it is under
	int tabWidth;
	/**
	 * tabWidth is set to a third of the screen width in adjustTabCursorSize.
	 */
	int currentTab;
	// Cursor under the selected tab
	ImageView tabCursor;
	private Button shareButton;
	ImageView collectIcon;
	Button buyButton;
	private int screenWidth;
	private int screenHeight;
	ViewPager pager;
	/**
	 * Built once in initShareDialog. onClick shows and dismisses it.
	 */
	private Dialog shareDialog = null;
	private  LinearLayout dialogPanel;
	private  ImageButton shareOption1;
	private  ImageButton shareOption2;
	private  ImageButton shareOption3;
	private  Button cancelButton;
	private   View dialogView;
	boolean secondTabLoaded =false;
	boolean thirdTabLoaded=false;
	/**
	 * Read from the "id" extra in onCreate. It is sent with the intro, collect, uncollect and
	 * purchase requests.
	 */
	private String courseId="";
	private Animation blinkAnim;
	/**
	 * No method of this class sets these four. onClick copies their current values into the
	 * purchase intent.
	 */
	String coverUrl="";
	String lectureNum="";
	String price = "";
	String courseName = "";
	/**
	 * Holds the "iscollect" extra. "0" selects the not-collected background and any other value
	 * the collected one. onClick acts only on "0" or "1".
	 */
	String collectState = "";
	private String buyState = "";


	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
			setContentView(R.layout.coursedetail_coverlayout);
			
			// Find views from layout
			backButton = (Button)this.findViewById(R.id.toolbar_back);
			titleView = (TextView)this.findViewById(R.id.toolbar_title);
		
			tabDetail = (TextView)this.findViewById(R.id.coursedetnav_tab2);
			tabComment = (TextView)this.findViewById(R.id.coursedetnav_tab3);
		    tabLecture =  (TextView)this.findViewById(R.id.coursedetnav_tab1);
			tabCursor = (ImageView)this.findViewById(R.id.coursedetail_cover);
			collectButton = (Button)this.findViewById(R.id.coursedetail_collect);
			shareButton = (Button)this.findViewById(R.id.coursedetail_share);
			collectIcon = (ImageView)this.findViewById(R.id.coursedetail_collecticon);
			buyButton = (Button)this.findViewById(R.id.coursedetail_buy);
			

	
			titleView.setText(this.getResources().getString(R.string.coursedetail));

			// Initialize fragments
			pager = (ViewPager) this.findViewById(R.id.layout_contentpanel_pager);
			pages  = new ArrayList();
			detailFragment = new CourseDetailFragment();
			commentFragment = new CourseCommentFragment();
            lectureFragment = new CourseLessonFragment();

			// The page order is detail, lessons, comments. The TabClickListener indices and
			// updateTabColor use the same order.
			pages.add(detailFragment);
			pages.add(lectureFragment);
			pages.add(commentFragment);
			tabDetail.setOnClickListener(new TabClickListener(this,0));
			tabLecture.setOnClickListener(new TabClickListener(this,1));
			tabComment.setOnClickListener(new TabClickListener(this,2));
			Intent intent = getIntent();
		    // getExtras() and the "iscollect" string must both be non-null, or the equals call
		    // below throws.
		    courseId = intent.getExtras().getString("id");
		    collectState =  intent.getExtras().getString("iscollect");
		       buyState =  intent.getExtras().getString("isbuy");
		      
		    if(collectState.equals("0")){
		    	collectButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.course_notcollected));
		    }else{
		    	collectButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.courseitem_collect_press));
		    }
			// The pager shows the three fragments through the support fragment manager and opens
			// on the detail page.
			pager.setAdapter(new TabPagerAdapter(pages, getSupportFragmentManager()));
			pager.setCurrentItem(0);
			pager.setOnPageChangeListener(new TabPageChangeListener(this));
		    
		    blinkAnim = AnimationUtils.loadAnimation(this, R.anim.blink);
		 
	

		    // A progress message is shown while the intro request runs. Its result goes to
		    // infoCallback.
		    sendRequest(new CourseIntroGetRequest(AppConfig.token,AppConfig.channel+"",courseId),new CourseDetailResponse(),infoCallback,"请稍等");
		    

			backButton.setOnClickListener(this);
			collectButton.setOnClickListener(this);
			shareButton.setOnClickListener(this);
			buyButton.setOnClickListener(this);
			
			// Must run before initShareDialog, which sizes the dialog from the screenWidth set
			// here.
			adjustTabCursorSize();
			initShareDialog();

	}
	
	

	/**
	 * These are field initializers, so all three callbacks exist before onCreate and each holds
	 * this activity.
	 */
	ResultCallback infoCallback = new CourseInfoCallback(this);
	ResultCallback collectCallback = new CollectSuccessCallback(this);
	ResultCallback uncollectCallback = new CancelCollectCallback(this);
	
	public void adjustTabCursorSize()
	{
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		// The cursor is a third of the screen width, e.g. 1080px gives 360px. Height is left as the
		// layout sets it.
		tabWidth = screenWidth/3;
		ViewGroup.LayoutParams layoutParams = tabCursor.getLayoutParams();
		layoutParams.width = screenWidth/3;
		 tabCursor.setLayoutParams(layoutParams);
		
	}
	
	public void initShareDialog(){
		 dialogView =  LayoutInflater.from(this).inflate(R.layout.sharedialog_layout,null);
		shareDialog = new Dialog(this,R.style.CustomDialog);
		// Makes the dialog 10 dp narrower than the screen, anchored to the bottom with a custom
		// window animation.
		int dialogWidth = screenWidth - CommonUtil.dip2px(getApplicationContext(), 10);
		shareDialog.setContentView(dialogView, new ViewGroup.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		Window window = shareDialog.getWindow();
		window.setGravity(Gravity.BOTTOM); 
		window.setWindowAnimations(R.style.mystyle);
		dialogPanel = (LinearLayout)dialogView.findViewById(R.id.dialog_panel);
		shareOption1= (ImageButton)dialogView.findViewById(R.id.shareoption1);
		shareOption2= (ImageButton)dialogView.findViewById(R.id.shareoption2);
		shareOption3= (ImageButton)dialogView.findViewById(R.id.shareoption3);
		cancelButton = (Button)dialogView.findViewById(R.id.dialog_cancel);
	  
		// Drawable alpha runs from 0 to 255, so 230 leaves the panel and the cancel button about
		// 90% opaque.
		dialogPanel.getBackground().setAlpha(230);
	
		cancelButton.getBackground().setAlpha(230);
		ViewGroup.LayoutParams params1= shareOption1.getLayoutParams();
		ViewGroup.LayoutParams params2= shareOption2.getLayoutParams();
		ViewGroup.LayoutParams params3= shareOption3.getLayoutParams();
		// Each option gets a third of the width left after 200 dp, with height in a 310:220 ratio.
		// On a 1080 px screen where dip2px gives 600 px, the width is 480/3 = 160 and the height
		// is 160*310/220 = 225 after integer division.
		int optionWidth = (screenWidth - CommonUtil.dip2px(getApplicationContext(), 200))/3;
		int optionHeight = optionWidth * 310/220;
		
		params1.width = optionWidth;
		params1.height = optionHeight;
		params2.width = optionWidth;
		params2.height = optionHeight;
		params3.width = optionWidth;
		params3.height = optionHeight;
		shareOption1.setLayoutParams(params1);
		shareOption2.setLayoutParams(params2);
		shareOption3.setLayoutParams(params3);
		shareOption1.setOnClickListener(this);
		shareOption2.setOnClickListener(this);
		shareOption3.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}
	
	/**
	 * Highlights the tab at the given index and greys the other two. Only 0, 1 and 2 change the
	 * colours; any other index leaves them as they are.
	 */
	public void updateTabColor(int tabIndex){
		if(tabIndex==0){
			this.tabDetail.setTextColor(getResources().getColor(R.color.green_lighter));
			this.tabComment.setTextColor(this.getResources().getColor(R.color.gray_content));
			this.tabLecture.setTextColor(this.getResources().getColor(R.color.gray_content));
		}else if (tabIndex==1){
			this.tabDetail.setTextColor(this.getResources().getColor(R.color.gray_content));
			this.tabLecture.setTextColor(getResources().getColor(R.color.green_lighter));
			this.tabComment.setTextColor(this.getResources().getColor(R.color.gray_content));
		}else if(tabIndex==2){
			this.tabDetail.setTextColor(this.getResources().getColor(R.color.gray_content));
			this.tabLecture.setTextColor(this.getResources().getColor(R.color.gray_content));
			this.tabComment.setTextColor(getResources().getColor(R.color.green_lighter));
		}
	}


	@Override
	public void onScrollChanged(int scrollY) {
	     int headerHeight = tabBar.getTop();
	     int scrollTab = Math.max(scrollY, headerHeight);
	}

	@SuppressLint("NewApi") @Override
	public void onClick(View view) {    
        switch (view.getId()) {
        case R.id.toolbar_back:
        	{
        	finish();
        	break;
        	}
        case R.id.coursedetail_collect:
        {
  
        	// "0" shows the collect icon, blinks it, hides it after 1000 ms and sends the collect
        	// request. "1" does the same with the normal icon and the cancel request. Any other
        	// value does nothing. collectState itself is not changed here.
        	if(collectState.equals("0")){
        		collectIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.collect_icon));
        		collectIcon.setVisibility(View.VISIBLE);
        		collectIcon.startAnimation(blinkAnim);
            	// new Handler() binds to the looper of the calling thread, so the hider runs on
            	// the UI thread 1000 ms later.
            	new Handler().postDelayed(new CollectIconHider(this), 1000);
        		sendRequest(new CourseCollectRequest(AppConfig.token,AppConfig.channel+"",courseId),new LogoutResponse(),collectCallback,null);
        	}else if (collectState.equals("1")){
        		collectIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.courseitem_collect_normal));
        		collectIcon.setVisibility(View.VISIBLE);
        		collectIcon.startAnimation(blinkAnim);
            	new Handler().postDelayed(new CancelCollectIconHider(this), 1000);
            	sendRequest(new CourseCancelCollectRequest(AppConfig.token,AppConfig.channel+"",courseId),new PingResponse(),uncollectCallback,null);
            }
        	break;
        }
        
        case R.id.coursedetail_share:
        {
        	this.shareDialog.show();
        	break;
        }
        
        case R.id.dialog_cancel:
        {
        	this.shareDialog.dismiss();
            break;}
        case R.id.coursedetail_buy:
        {
        	Intent intent = new Intent(this,PurchaseCourseActivity.class);
        	intent.putExtra("id", courseId);
        	intent.putExtra("name", courseName);
        	intent.putExtra("img", coverUrl);
        	// The key is "pirce", so the purchase screen must read that same key.
        	intent.putExtra("pirce", price);
        	intent.putExtra("lecture_num", lectureNum);
        	// Starts the purchase screen with request code 110.
        	this.startActivityForResult(intent, 110);
        	break;
        }
        
      
        }      
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Branches on the result code, not the request code. Results 110 and 1002 both reload the
		// lessons and lock the buy button; any other result only reaches super.
		switch(resultCode){
		case 110:
		{
			this.lectureFragment.loadLessons();
			buyButton.setEnabled(false);
			buyButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_disabled));
			buyButton.setText("已购买");
			break;
		}
		case 1002:
		{
			this.lectureFragment.loadLessons();
			buyButton.setEnabled(false);
			buyButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_disabled));
			buyButton.setText("已购买");
			break;
		}
		}
	
		super.onActivityResult(requestCode, resultCode, data);
	}



	public Handler handler = new DetailHandler(this);

	/**
	 * Both branches call dismissProgressDialog first. A new progress dialog with the given text is
	 * shown only when dialogContent is non-null.
	 */
	public void sendRequest(Request request, ResponseParser respParser, ResultCallback callBack,String dialogContent) 
	{
		
		if (dialogContent == null) {
			DialogUtil.dismissProgressDialog();
		} else {
			DialogUtil.dismissProgressDialog();
			DialogUtil.showProgressDialog(this, dialogContent);
		}
		// The task is built with this activity and queued on the single TaskThreadPool instance.
		TaskImpl taskImpl = new TaskImpl(request, respParser, callBack,this);
		TaskThreadPool.getInstance().addTask(taskImpl);
	}


}
