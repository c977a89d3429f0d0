/*
 * On return code 0, stores the amount as a float balance and the remark on PayCourseActivity and
 * shows both; any other code only closes the progress dialog.
 */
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
	public void onResult(ResponseParser responseParser, int statusCode)
	{
		DialogUtil.dismissProgressDialog();
		OrderInfoResponse response = (OrderInfoResponse) responseParser;
		switch (response.returnCode)
		{
			case 0:
				// A missing or non-numeric amount throws here, before any view is updated.
				this.activity.balance = Float.parseFloat(response.getAmount());
				this.activity.remark = response.getRemark();
				this.activity.balanceView.setText(response.getAmount() + ")");
				this.activity.orderNumberView.setText(this.activity.remark);
		}
	}
}
