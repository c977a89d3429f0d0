/*
 * Hosts a two-page ViewPager of favor-code lists with a sliding tab indicator, plus a dialog for
 * typing in a new code. onCreate builds the two fragments, works out the indicator offset from the
 * screen width, and wires tab clicks and page changes to TabClickListener and
 * TabPageChangeListener. It also posts a delayed message so that the handler loads the group page.
 * Confirming a non-empty code queues an add request on the shared task pool, and
 * AddFavorCodeCallback reloads the group page when it succeeds. Several fields are package-visible
 * because the helper classes read and write them directly.
 */
package com.spark.sparkcloudenglish.ui.my.favorcode;

import android.app.Dialog;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.request.Request;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.request.TaskImpl;
import com.spark.sparkcloudenglish.request.TaskThreadPool;
import com.spark.sparkcloudenglish.network.request.payment.AddFavorCodeRequest;
import com.spark.sparkcloudenglish.response.parser.HeartbeatResponse;
import com.spark.sparkcloudenglish.ui.adapter.TabPagerAdapter;
import com.spark.sparkcloudenglish.util.CommonUtil;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.widget.ClearEditText;
import com.spark.sparkcloudenglish.widget.dialog.ConfirmDialog;

import java.util.ArrayList;

/*
 * AddFavorCodeActivity
 * 添加收藏码页
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class AddFavorCodeActivity extends FragmentActivity implements View.OnClickListener {

	// Read by TabClickListener to switch pages.
	ViewPager pager;
	
	ImageView indicator;
	// Left margin that centres the indicator inside one half of the screen; TabPageChangeListener
	// builds its slide distances from it.
	int indicatorOffset = 0;
	
	private ArrayList fragments;
	// Last selected page, written by TabPageChangeListener after it builds each indicator
	// animation.
	int currentPage;
	FavorCodeGroupFragment groupFragment;
	FavorCodeListFragment listFragment;
	
	private Dialog addDialog;
	private ViewGroup dialogRoot;
	private ClearEditText codeInput;
	private Button confirmButton;
	private Button cancelButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_add_favor_code);
		
		pager = (ViewPager) findViewById(R.id.coupon_tab_pager);
		indicator = (ImageView) findViewById(R.id.tab_indicator);
		
		
		// Fragment order fixes page indices: 0 is the group page and 1 is the favor list, matching
		// the TabClickListener positions and the handler message codes.
		fragments = new ArrayList();
		groupFragment = new FavorCodeGroupFragment();
		listFragment = new FavorCodeListFragment();
		
		fragments.add(groupFragment);
		fragments.add(listFragment);
		
		// Half the screen width, minus the width CommonUtil.dip2px returns for 50, halved again;
		// e.g. screenWidth 1080 and a width of 150 give (540 - 150) / 2 = 195.
		indicatorOffset = (AppConfig.screenWidth / 2 - CommonUtil.dip2px(this, 50)) / 2;
		
		// Shifts the image content right by the offset inside the ImageView.
		Matrix matrix = new Matrix();
		matrix.postTranslate(indicatorOffset , 0);
		indicator.setImageMatrix(matrix);
		
		// A 5 ms translate with fillAfter leaves the view moved by indicatorOffset right away.
		Animation animation = new TranslateAnimation(0, indicatorOffset * 1, 0, 0);
		animation.setDuration(5);
		animation.setFillAfter(true);
		indicator.setAnimation(animation);
		
		TabPagerAdapter adapter = new TabPagerAdapter(fragments, this.getSupportFragmentManager());
		pager.setAdapter(adapter);
		pager.setCurrentItem(0);
		pager.setOnPageChangeListener(new TabPageChangeListener(this));
		
		// Built once and reused; its child views are cached in fields so onClick can read the
		// input and attach messages to the dialog root.
		addDialog = new Dialog(this, R.style.dialog);
		addDialog.setContentView(R.layout.dialog_add_favor_code);
		addDialog.setCancelable(true);
		addDialog.setCanceledOnTouchOutside(true);
		dialogRoot = (ViewGroup) addDialog.findViewById(R.id.dialog_add_favor_code_root);
		codeInput = (ClearEditText) addDialog.findViewById(R.id.favor_code_input);
		confirmButton = (Button) addDialog.findViewById(R.id.favor_code_confirm_btn);
		cancelButton = (Button) addDialog.findViewById(R.id.favor_code_cancel_btn);
		
		// Message 0 after 50 ms makes AddFavorCodeHandler call groupFragment.loadGroupList.
		handler.sendEmptyMessageDelayed(0, 50);
		
		findViewById(R.id.navigator_back_btn).setOnClickListener(this);
		findViewById(R.id.navigator_add_favor_code_btn).setOnClickListener(this);
		findViewById(R.id.tab_item_coupon).setOnClickListener(new TabClickListener(this, 0));
		findViewById(R.id.tab_item_favor).setOnClickListener(new TabClickListener(this, 1));
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}
	
	// Highlights the label of page num and greys the other; any value other than 0 or 1 changes
	// nothing.
	public void updateTabColors(int num) {
		if (num == 0) {
			((TextView)findViewById(R.id.tab_item_coupon)).setTextColor(getResources().getColor(R.color.editor_selected));
			((TextView)findViewById(R.id.tab_item_favor)).setTextColor(getResources().getColor(R.color.light_gray));
		} else if (num == 1) {
			((TextView)findViewById(R.id.tab_item_coupon)).setTextColor(getResources().getColor(R.color.light_gray));
			((TextView)findViewById(R.id.tab_item_favor)).setTextColor(getResources().getColor(R.color.editor_selected));
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.navigator_back_btn:
			finish();
			break;
		case R.id.navigator_add_favor_code_btn:
			addDialog.show();
			break;
		case R.id.favor_code_confirm_btn:
			// Empty input shows a ConfirmDialog attached inside the add dialog's root and leaves
			// the add dialog open.
			if (TextUtils.isEmpty(codeInput.getText().toString())) {
				ConfirmDialog dialog = ConfirmDialog.create(AddFavorCodeActivity.this, "", ConfirmDialog.TYPE_CONFIRM);
				dialog.attachTo(dialogRoot);
				dialog.setAnimations(R.anim.rolluptodown, R.anim.rolldowntoup);
				dialog.show();
			} else {
				// With text present, the dialog closes before the request is queued with the
				// current token and the typed code.
				addDialog.dismiss();
				AddFavorCodeRequest request = new AddFavorCodeRequest(AppConfig.token, codeInput.getText().toString());
				sendRequest(request, new HeartbeatResponse(), requestCallback, "");
			}
			break;
		case R.id.favor_code_cancel_btn:
			addDialog.dismiss();
			break;
		}

	}
	
	// Checked by TabPageChangeListener; while it is false, each selection of page 1 queues a
	// favor-list load.
	boolean listLoaded = false;
	
	// A null msg only closes any open progress dialog; any other value, including an empty one,
	// replaces it with a new dialog showing msg. The task then goes onto the singleton pool, and
	// the result arrives through callback.
	public void sendRequest(Request request, ResponseParser response, ResultCallback callback, String msg) {
		if (msg == null){
			DialogUtil.dismissProgressDialog();
		} else {
			DialogUtil.dismissProgressDialog();
			DialogUtil.showProgressDialog(this, msg);
		}
		
		TaskImpl task = new TaskImpl(request, response, callback, this);
		TaskThreadPool.getInstance().addTask(task);
	}
	
	// Turns message codes 0 and 1 into loads of the group and favor-list pages.
	Handler handler = new AddFavorCodeHandler(this);
	
	private boolean hasPendingRequest = false;
	private boolean isRefreshing = false;
	
	// Handles add-code results; it is passed to sendRequest from onClick.
	ResultCallback requestCallback = new AddFavorCodeCallback(this);
	
}
