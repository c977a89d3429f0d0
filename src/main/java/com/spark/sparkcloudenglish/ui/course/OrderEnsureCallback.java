/*
 * Applies the order-confirmation answer to OrderEnsureActivity. On return code 0 it copies the
 * discount, voucher, unused code and pay amount into the activity and shows them; other codes only
 * close the progress dialog.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.text.TextUtils;
import android.view.View;

import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.net.api.response.order.OrderEnsureResponse;

class OrderEnsureCallback implements ResultCallback
{
	final OrderEnsureActivity activity;
	
	OrderEnsureCallback(OrderEnsureActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onResult(ResponseParser responseParser, int statusCode)
	{
		DialogUtil.dismissProgressDialog();
		OrderEnsureResponse response = (OrderEnsureResponse) responseParser;
		switch (response.returnCode)
		{
			case 0:
				this.activity.discountId = response.getDiscountId();
				this.activity.voucherId = response.getVoucherId();
				this.activity.unusedCode = response.getUnusedCode();
				this.activity.payAmount = response.getPayAmount();
				// payAmount and amountBeforeVoucher both take the same server amount here.
				this.activity.amountBeforeVoucher = response.getPayAmount();
				// The original-price view is made visible, showing the voucher id, only when that
				// id is non-empty; otherwise its visibility is left as it was.
				if (TextUtils.isEmpty(this.activity.voucherId) == false)
				{
					this.activity.originalPriceView.setText(this.activity.voucherId + "");
					this.activity.originalPriceView.setVisibility(View.VISIBLE);
				}
				this.activity.payAmountView.setText("" + this.activity.payAmount);
				this.activity.discountView.setText(this.activity.unusedCode + "");
		}
	}
}
