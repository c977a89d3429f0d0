package com.spark.sparkcloudenglish.ui.course.favorcode;

import android.view.View;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.network.task.parser.payment.CouponResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

/**
 * Applies a coupon response to CouponListFragment.
 */
class CouponResponseCallback implements ResultCallback {
    final CouponListFragment fragment;

    CouponResponseCallback(CouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ResponseParser responseParser, int statusCode) {
        // Dismissed for every result code, so the dialog never stays open after a failed request.
        DialogUtil.dismissProgressDialog();
        CouponResponse response = (CouponResponse) responseParser;
        fragment.listView.onRefreshComplete();
        switch (response.returnCode) {
            // Only code 0 changes the list. Other codes leave the items as they were.
            case 0:
                fragment.items.clear();
                fragment.items.addAll(response.getList());
                // An empty result swaps the list for the empty view. A later non-empty result swaps
                // them back.
                if(fragment.items.size() == 0){
                    fragment.emptyView.setVisibility(View.VISIBLE);
                    fragment.listView.setVisibility(View.GONE);
                } else {
                    fragment.emptyView.setVisibility(View.GONE);
                    fragment.listView.setVisibility(View.VISIBLE);
                }
                fragment.adapter.setItems(fragment.items);
                break;
            default:
                break;
        }
    }
}
