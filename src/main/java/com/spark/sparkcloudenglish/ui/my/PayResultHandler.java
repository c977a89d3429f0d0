/*
 * Interprets the payment result that AlipayRunnable posts from its worker thread.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.spark.sparkcloudenglish.crypto.PayResult;

class PayResultHandler extends Handler{
	final AlipayPayFragment fragment;
	PayResultHandler(AlipayPayFragment fragment) {
		super();
		this.fragment = fragment;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1: {
				// PayResult parses the raw result string. Status 9000 hands off to orderHandler to
				// record the charge on the server, and 8000 shows a pending toast. Any other
				// status shows a failure toast and contacts no server.
				PayResult payResult = new PayResult((String) msg.obj);
				String resultStatus = payResult.resultStatus;
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					fragment.orderHandler.sendEmptyMessage(0);
				} else {
					// "8000"：支付结果确认中
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(fragment.getActivity(), "支付结果确认中", 
								Toast.LENGTH_SHORT).show();
	
					} else { //其他值就可以判断为支付失败					
						Toast.makeText(fragment.getActivity(), "",
								Toast.LENGTH_SHORT).show();
					}
				}
				break;
			}
			// Message 2 shows its obj as text after a fixed prefix in a toast.
			case 2: { //提示检查结果
				Toast.makeText(fragment.getActivity(), "检查结果为：" + msg.obj, 
						Toast.LENGTH_SHORT).show();				
				break;
			}
			default:
				break;
		}
	}
}
