/*
 * Runs when the purchase success dialog is confirmed: it saves the activity's post-payment balance
 * as a string under "user_balance", then returns result code 110 and finishes the activity.
 */
package com.spark.sparkcloudenglish.ui.course;

import java.io.IOException;

import org.cj.comm.SharePreferenceUtil;

import com.spark.sparkcloudenglish.widget.sweetalertdialog.OnSweetClickListener;
import com.spark.sparkcloudenglish.widget.sweetalertdialog.SweetAlertDialog;

class PayDialogListener implements OnSweetClickListener
{
	final PayCourseCallback payCallback;
	
	PayDialogListener(PayCourseCallback payCallback)
	{
		this.payCallback = payCallback;
	}
	
	@Override
	public void onClick(SweetAlertDialog sDialog)
	{
		try
		{
			SharePreferenceUtil.get().set("user_balance", String.valueOf(this.payCallback.activity.balanceAfterPay()));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		this.payCallback.activity.setResult(110);
		this.payCallback.activity.finish();
	}
}
