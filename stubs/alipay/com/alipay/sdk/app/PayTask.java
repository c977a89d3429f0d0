// A stand-in for Alipay's SDK: Alipay is a billing service, which can't be had here. It makes no
// network call and answers unpaid (resultStatus 4000) unless a test sets paid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	/** Set by a test to have pay() answer paid (9000). */
	public static boolean paid;

	public PayTask(Activity activity) {
	}

	public String pay(String payInfo) {
		return "resultStatus={" + (paid ? "9000" : "4000") + "};memo={};result={}";
	}

	public boolean checkAccountIfExist() {
		return false;
	}
}
