/*
 * Lists the coupons that can be applied to one course and price, lets the user tap one, and hands
 * it back to the calling activity on confirm. onCreateView wires the views, reads course_id and
 * money from the activity's intent and sends the first request at once with flag "1".
 * Pull-to-refresh repeats the same request. The response callback refills items and shows or hides
 * the list, the empty view and the confirm button, while ItemSelectListener writes
 * selectedPosition.
 */
package com.spark.sparkcloudenglish.ui.course.favorcode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.model.Module;
import com.spark.sparkcloudenglish.request.Request;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.request.TaskImpl;
import com.spark.sparkcloudenglish.request.TaskThreadPool;
import com.spark.sparkcloudenglish.network.task.parser.payment.CouponResponse;
import com.spark.sparkcloudenglish.network.request.payment.CourseFavorCodeRequest;
import com.spark.sparkcloudenglish.ui.adapter.CouponSelectAdapter;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.widget.AutoListView;
import com.spark.sparkcloudenglish.widget.RefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectCouponFragment extends Fragment implements View.OnClickListener, RefreshListener {

    private View rootView = null;
    AutoListView listView;
    LinearLayout emptyView;
    /**
     * Index into items of the chosen coupon. It starts at 0, so confirming without a tap returns
     * the first item.
     */
    int selectedPosition;
    List items;
    CouponSelectAdapter adapter;
    Button confirmButton;
    private String money, courseId;

    /**
     * Shared by the first load and every refresh. It writes into the fields above, so they must be
     * set before sendRequest runs.
     */
    ResultCallback callback = new SelectCouponResponseCallback(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.item_coupon_select_list, null);
        listView = (AutoListView) rootView.findViewById(R.id.couponSelectList);
        emptyView = (LinearLayout) rootView.findViewById(R.id.ll_empty);
        confirmButton= (Button) rootView.findViewById(R.id.btn_navigate_confirm_button);

        items = new ArrayList();
        adapter = new CouponSelectAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        
        listView.setOnRefreshListener(this);
        listView.setLoadEnable(false);

        Intent intent = getActivity().getIntent();
        courseId = intent.getExtras().getString("course_id");
        money = intent.getExtras().getString("money");

        // The listener subtracts one from the row position before storing it here and in the
        // adapter.
        listView.setOnItemClickListener(new ItemSelectListener(this));

        // Sent only after every view, the list and the adapter are set, because the callback reads
        // them when the reply arrives.
        this.sendRequest(new CourseFavorCodeRequest(money, "1", courseId), new CouponResponse(), callback, "正在获取代金券");

        rootView.findViewById(R.id.btn_navigate_confirm_button).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_navigate_confirm_button:
                //  选择优惠券点击确定
                if(items.size() != 0){
                    // Reached only with a non-empty list. The item at selectedPosition goes back
                    // under result code 100, keyed by Module's simple name. The cast means each
                    // item must implement Serializable. With no items the activity simply
                    // finishes.
                    getActivity().setResult(100, new Intent().putExtra(Module.class.getSimpleName(), (Serializable) items.get(selectedPosition)));
                }
                getActivity().finish();
                break;
        }
    }

    public void sendRequest(Request requestEntity,
                            ResponseParser responseParser, ResultCallback callback,
                            String messageToShow) {
        // Both branches close any open progress dialog first, so a new request never stacks a
        // second one. A null message skips showing a new dialog.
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
        this.sendRequest(new CourseFavorCodeRequest(money, "1", courseId), new CouponResponse(), callback, "正在获取代金券");
    }
}
