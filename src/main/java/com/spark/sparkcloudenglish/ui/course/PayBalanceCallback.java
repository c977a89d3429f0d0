package com.spark.sparkcloudenglish.ui.course;

import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.net.api.response.order.OrderInfoResponse;

class PayBalanceCallback implements ResultCallback
{
	final PayCourseActivity activity;
	
	PayBalanceCallback(PayCourseActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onResult(ResponseParser responseParser, int replyCode)
	{
		DialogUtil.dismissProgressDialog();
		OrderInfoResponse temp = (OrderInfoResponse) responseParser;
		switch (temp.returnCode)
		{
			case 0:
				this.activity.discountAmount = Float.parseFloat(temp.getAmount());
				this.activity.remark = temp.getRemark();
				this.activity.discountView.setText(temp.getAmount() + ")");
				this.activity.orderNumberView.setText(this.activity.remark);
		}
	}
}
