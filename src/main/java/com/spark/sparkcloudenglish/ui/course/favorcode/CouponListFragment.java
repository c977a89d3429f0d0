/*
 * Shows a pull-to-refresh list of coupons for one course and price, both read from the host
 * activity's intent. Each refresh builds a request with flag "0" and queues it on the task pool
 * with a CouponResponse parser and the shared callback. The callback then closes the dialog and
 * refills items. Nothing loads until the first refresh, because onCreateView sends no request.
 */
package com.spark.sparkcloudenglish.ui.course.favorcode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.request.Request;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.request.TaskImpl;
import com.spark.sparkcloudenglish.request.TaskThreadPool;
import com.spark.sparkcloudenglish.network.task.parser.payment.CouponResponse;
import com.spark.sparkcloudenglish.network.request.payment.CourseFavorCodeRequest;
import com.spark.sparkcloudenglish.ui.adapter.VoucherAdapter;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.widget.AutoListView;
import com.spark.sparkcloudenglish.widget.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CouponListFragment extends Fragment implements RefreshListener {

	private View rootView = null;
	private String money, courseId;
	AutoListView listView;
	LinearLayout emptyView;
	VoucherAdapter adapter;
	List items;
	/**
	 * One instance serves every request. It writes into listView, items, emptyView and adapter, so
	 * onCreateView must set them before any request goes out.
	 */
	ResultCallback callback = new CouponResponseCallback(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.item_coupon_list, null);
		listView = (AutoListView) rootView.findViewById(R.id.courseList);
		emptyView = (LinearLayout) rootView.findViewById(R.id.ll_empty);

		// The adapter and the callback share this one list, so the callback clears and refills it
		// rather than replacing it.
		items = new ArrayList();
		adapter = new VoucherAdapter(getActivity(), items);
		listView.setAdapter(adapter);
		
		listView.setOnRefreshListener(this);
		listView.setLoadEnable(false);

		Intent intent = getActivity().getIntent();
		// The activity must be started with extras holding course_id and money, because
		// getExtras() is used here without a null check.
		courseId = intent.getExtras().getString("course_id");
		money = intent.getExtras().getString("money");
		return rootView;
	}

	public void loadData() {
		sendRequest(new CourseFavorCodeRequest(money,
				"0", courseId),
				new CouponResponse(), callback,
				"正在获取失效券");
	}

	public void sendRequest(Request requestEntity,
                            ResponseParser responseParser, ResultCallback callback,
                            String messageToShow) {
		// Either branch first closes any open dialog, so at most one stays up. A null message
		// sends the request without a dialog.
		if (messageToShow == null) {
			DialogUtil.dismissProgressDialog();
		} else {
			DialogUtil.dismissProgressDialog();
			DialogUtil.showProgressDialog(getActivity(),
					messageToShow);
		}
		TaskImpl task = new TaskImpl(requestEntity, responseParser, callback,
						getActivity());
		TaskThreadPool.getInstance().addTask(task);
	}

	@Override
	public void onRefresh() {
		loadData();
	}
}
