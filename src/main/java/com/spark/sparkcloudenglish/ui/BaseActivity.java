/*
 * Base for the app's activities. onCreate inflates a toast layout once, then calls the subclass
 * hooks initViews and initData, in that order. Subclasses send work through executeRequest, which
 * adjusts the progress dialog through DialogUtil and queues a TaskImpl on
 * TaskThreadPool.getInstance(). The other helpers set the title and back button in the views with
 * ids title and left, and show messages through one reused Toast.
 */
package com.spark.sparkcloudenglish.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.request.Request;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.request.TaskImpl;
import com.spark.sparkcloudenglish.request.TaskThreadPool;
import com.spark.sparkcloudenglish.util.CommonUtil;
import com.spark.sparkcloudenglish.util.DialogUtil;

public abstract class BaseActivity extends Activity{
	public abstract void initViews();
	public abstract void initData();
	/**
	 * messageView, toast and toastView are shared by every showToast call: the view is inflated
	 * once in onCreate and the Toast is built on first use.
	 */
	TextView messageView;
	Toast toast;
	View toastView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// This runs before initViews, so a subclass can already call showToast from its init
		// hooks.
		toastView = getLayoutInflater().inflate(R.layout.toast_xml, null);
		
		messageView=(TextView)toastView.findViewById(R.id.toast);
		
		initViews();
		initData();
	}
	
	// Closes any open progress dialog; shows a new one when a message is given.
	public void executeRequest(Request request, ResponseParser parser, ResultCallback callback,  String modal) {
		if (null==modal) {
			DialogUtil.dismissProgressDialog();
		}
		else {
			DialogUtil.dismissProgressDialog();
			DialogUtil.showProgressDialog(this, modal);
		}
		
	    // The task is queued the same way whether or not modal is null; modal only decides the
	    // dialog.
	    TaskThreadPool.getInstance().addTask(new TaskImpl(request, parser, callback, this));
	}
	
	TextView titleView;
	/**
	 * A resId of -1, or a layout with no view of id title, leaves the title as it was.
	 */
	public void setTitle(int resId) {
		titleView=(TextView) findViewById(R.id.title);
		if (null!=titleView) {
			if (-1!=resId) {
				titleView.setText(resId);
			}
		}
	}
	
	public void setTitleText(String title) {
		titleView=(TextView) findViewById(R.id.title);
		if (null!=titleView) {
			if (null!=title) {
				titleView.setText(title);
			}
		}
	}
	
	/**
	 * This does nothing if the layout has no Button with id left.
	 */
	public void showBackButton() {
		Button backButton=(Button) findViewById(R.id.left);
		if (null!=backButton) {
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new FinishClickListener(this));
		}
	}
	
	public void showMessageRes(int resId) {
		if (-1!=resId) {
			showToast(getString(resId));
		}
	}

	/**
	 * Every call writes into the same view and Toast, so the newest message replaces the previous
	 * text. The toast shows at the top, offset by CommonUtil.dip2px(this, 65).
	 */
	public void showToast(String message) {
		messageView.setText(message);  
		if (null==toast) {
			toast=new Toast(this);
		  	toast.setDuration(Toast.LENGTH_LONG);  
		  	toast.setView(toastView);
		  	toast.setGravity(Gravity.TOP, 0, CommonUtil.dip2px(this, 65));
		}
		else {
			toast.setGravity(Gravity.TOP, 0, CommonUtil.dip2px(this, 65));
		}
		toast.show();
	}
	
	public void showStatusToast(int status, boolean flag){
		// Only statuses 1024, 1280 and 1282 show anything; any other value does nothing.
		switch (status) {
		case 1024:
			// This local messageView shadows the field. Status 1024 gets its own short, centred
			// toast from lessnet_bg and leaves the shared toast alone.
			View messageView = getLayoutInflater().inflate(R.layout.lessnet_bg,  
	                null);
			Toast networkToast = new Toast(this);
			networkToast.setDuration(Toast.LENGTH_SHORT);
			networkToast.setView(messageView);
			networkToast.setGravity(Gravity.CENTER, 0, 0);  
			networkToast.show();
			break;
		case 1280:
			showToast(getString(R.string.net_error));
			break;
		case 1282:
			showToast(getString(R.string.decode_error));
			break;
		default:
			break;
		}
	}
	public void showStatus(int status){
		showStatusToast(status, false);
	}
}
