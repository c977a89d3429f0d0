/*
 * Shows the favor-code list in a pull-to-refresh view built from the same layout the group
 * fragment uses. onCreateView binds an adapter over favorCodes, turns off load-more, and blanks
 * the layout's title text. loadFavorList and onRefresh both send a request with argument "2", and
 * FavorCodeListCallback updates favorCodes and the empty view from the result.
 */
package com.spark.sparkcloudenglish.ui.my.favorcode;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.request.Request;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.request.TaskImpl;
import com.spark.sparkcloudenglish.request.TaskThreadPool;
import com.spark.sparkcloudenglish.network.request.payment.FavorCodeRequest;
import com.spark.sparkcloudenglish.network.request.parser.payment.FavorCodeListResponse;
import com.spark.sparkcloudenglish.ui.adapter.FavorCodeListAdapter;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.widget.AutoListView;
import com.spark.sparkcloudenglish.widget.RefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
 * FavorCodeListFragment
 * 收藏码的列表
 */
public class FavorCodeListFragment extends Fragment implements RefreshListener {

	private View rootView = null;
	AutoListView listView;
	LinearLayout emptyView;
	
	List favorCodes;
	FavorCodeListAdapter adapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_favor_coupon_list, null);
		listView = (AutoListView) rootView.findViewById(R.id.coupon_listview);
		emptyView = (LinearLayout) rootView.findViewById(R.id.coupon_list_empty_view);
		
		// FavorCodeListCallback refills this list object in place, and the adapter keeps a
		// reference to it.
		favorCodes = new ArrayList();
		adapter = new FavorCodeListAdapter(getActivity(), favorCodes);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		// Only pull-to-refresh is enabled; loading more at the bottom is off.
		listView.setLoadEnable(false);
		((TextView)rootView.findViewById(R.id.text_top_title)).setText("");
		
		return rootView;
	}
	
	/**
	 * Called by AddFavorCodeHandler on message 1, which TabPageChangeListener queues when page 1
	 * is selected.
	 */
	public void loadFavorList() {
		sendRequest(new FavorCodeRequest("2"), new FavorCodeListResponse(), callback, "");
	}
	
	/**
	 * Shows or replaces the progress dialog unless msg is null, then queues the task on the shared
	 * pool with getActivity() as its context.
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
	
	
	ResultCallback callback = new FavorCodeListCallback(this);
	
	/**
	 * A pull-to-refresh sends the same request as loadFavorList.
	 */
	@Override
	public void onRefresh() {
		sendRequest(new FavorCodeRequest("2"), new FavorCodeListResponse(), callback, "");
	}
}
