/*
 * Runs the Alipay SDK payment for one signed order string and posts the raw result string to the
 * fragment's payHandler as message 1, which PayResultHandler parses.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayRunnable implements Runnable {
	final AlipayPayFragment fragment;
	private final String orderInfo;
	AlipayRunnable(AlipayPayFragment fragment, String orderInfo) {
		this.fragment = fragment;
		this.orderInfo = orderInfo;
	}
	@Override
	public void run() {
		PayTask alipay = new PayTask(fragment.getActivity());
		// 调用支付宝SDK支付
		final String result = alipay.pay(orderInfo);

		Message msg = new Message();
		msg.what = 1;
		msg.obj = result;
		fragment.payHandler.sendMessage(msg);
	}
}
