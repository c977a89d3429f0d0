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
	public void onResult(ResponseParser responseParser, int replyCode)
	{
		DialogUtil.dismissProgressDialog();
		OrderEnsureResponse temp = (OrderEnsureResponse) responseParser;
		switch (temp.returnCode)
		{
			case 0:
				this.activity.discountId = temp.getDiscountId();
				this.activity.voucherId = temp.getVoucherId();
				this.activity.unusedCode = temp.getUnusedCode();
				this.activity.payAmount = temp.getPayAmount();
				this.activity.amountBeforeVoucher = temp.getPayAmount();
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
