/*
 * Shows favor-code groups in a pull-to-refresh list, and a tap on a group opens a dialog listing
 * that group's items. onCreateView builds the list and its adapter over favorCodes, plus the item
 * dialog with its own adapter over itemList. FavorCodeGroupCallback and GroupItemClickListener
 * then change both lists in place. loadGroupList and onRefresh send the same request with argument
 * "1", and FavorCodeGroupCallback fills the list from the response.
 */
package com.spark.sparkcloudenglish.ui.my.favorcode;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.request.Request;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.request.TaskImpl;
import com.spark.sparkcloudenglish.request.TaskThreadPool;
import com.spark.sparkcloudenglish.network.request.payment.FavorCodeRequest;
import com.spark.sparkcloudenglish.network.request.parser.payment.FavorCodeListResponse;
import com.spark.sparkcloudenglish.ui.adapter.CouponMixedAdapter;
import com.spark.sparkcloudenglish.ui.adapter.FavorCodeItemAdapter;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.widget.AutoListView;
import com.spark.sparkcloudenglish.widget.RefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
 * FavorCodeGroupFragment
 * 收藏码分组的列表
 */
public class FavorCodeGroupFragment extends Fragment implements RefreshListener {

	private View rootView = null;
	AutoListView listView;
	LinearLayout emptyView;
	
	/**
	 * Assigned in onCreateView; the callback and click listener read it, so they rely on the view
	 * having been created.
	 */
	List favorCodes;
	CouponMixedAdapter groupAdapter;
	
	Dialog itemDialog;
	private ListView dialogList;
	List itemList;
	FavorCodeItemAdapter itemAdapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_favor_coupon_list, null);
		listView = (AutoListView) rootView.findViewById(R.id.coupon_listview);
		emptyView = (LinearLayout) rootView.findViewById(R.id.coupon_list_empty_view);
		
		favorCodes = new ArrayList();
		groupAdapter = new CouponMixedAdapter(getActivity(), favorCodes);
		listView.setAdapter(groupAdapter);
		listView.setOnRefreshListener(this);
		// Only pull-to-refresh is enabled; loading more at the bottom is off.
		listView.setLoadEnable(false);
		
		// Built once per view creation and reused for every group tap.
		itemDialog = new Dialog(getActivity(), R.style.dialog);
		itemDialog.setContentView(R.layout.dialog_course_list);
		
		dialogList = (ListView) itemDialog.findViewById(R.id.buy_dialog_course_listview);
		
		itemList = new ArrayList();
		itemAdapter = new FavorCodeItemAdapter(getActivity(), itemList);
		dialogList.setAdapter(itemAdapter);
		listView.setOnItemClickListener(new GroupItemClickListener(this));
		
		return rootView;
	}
	
	/**
	 * Called by AddFavorCodeHandler on message 0 and by AddFavorCodeCallback after a successful
	 * add.
	 */
	public void loadGroupList() {
		sendRequest(new FavorCodeRequest("1"), new FavorCodeListResponse(), callback, "");
	}
	
	/**
	 * Works like the activity's sendRequest but uses getActivity() as the context for both the
	 * progress dialog and the task.
	 */
	public void sendRequest(Request request, ResponseParser response, ResultCallback callback, String msg) {
		if (msg == null){
			DialogUtil.dismissProgressDialog();
		} else {
			DialogUtil.dismissProgressDialog();
			DialogUtil.showProgressDialog(getActivity(), msg);
		}
		
		TaskImpl task = new TaskImpl(request, response, callback, getActivity());
		TaskThreadPool.getInstance().addTask(task);
	}
	
	
	ResultCallback callback = new FavorCodeGroupCallback(this);
	
	/**
	 * A pull-to-refresh sends the same request as loadGroupList.
	 */
	@Override
	public void onRefresh() {
		sendRequest(new FavorCodeRequest("1"), new FavorCodeListResponse(), callback, "");
	}
}
