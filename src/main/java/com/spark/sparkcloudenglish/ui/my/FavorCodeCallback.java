/*
 * Handles the server reply to binding a coupon code in AccountSetActivity, closing the progress
 * dialog first. On return code 0 it saves the favor code and the discount to preferences, shows
 * both on screen and confirms with a success dialog. Any other return code hands the request
 * status to showStatus.
 */
package com.spark.sparkcloudenglish.ui.my;

import java.io.IOException;

import org.cj.comm.SharePreferenceUtil;

import android.view.View;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.CouponResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.widget.sweetalertdialog.SweetAlertDialog;

class FavorCodeCallback implements ResultCallback {
	
	final AccountSetActivity activity;
	
	FavorCodeCallback(AccountSetActivity accountSetActivity) {
		this.activity=accountSetActivity;
	}

	@Override
	public void onResult(ResponseParser result, int status) {
		DialogUtil.dismissProgressDialog();
		CouponResponse response = (CouponResponse) result;
		switch(response.returnCode){
		case 0:
			try {
				SharePreferenceUtil.get().set("user_favorcode", response.getFavorCode());
				SharePreferenceUtil.get().set("user_discount", response.getDiscount());
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The labels are filled from preferences rather than from the response, so if a write
			// above threw IOException they show whatever value was stored before it.
			activity.favorCodeText.setText("优惠码："+SharePreferenceUtil.get().getString("user_favorcode"));
			activity.discountText.setText(SharePreferenceUtil.get().getString("user_discount")+"折");
			activity.discountText.setVisibility(View.VISIBLE);
			new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
			.setTitleText("绑定成功")
	        .setContentText("购买课程享受"+response.getDiscount()+"折优惠！")
	        .show();
			break;
		default:
			activity.showStatus(status);
			break;
		}
	}

}
