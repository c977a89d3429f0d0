/*
 * After the SDK reports a successful payment, message 0 sends a charge request to the server.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.os.Handler;
import android.os.Message;

import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.net.request.ChargeAlipayRequest;
import com.spark.sparkcloudenglish.response.parser.BalanceResponse;

class OrderHandler extends Handler{
	final AlipayPayFragment fragment;
	OrderHandler(AlipayPayFragment fragment) {
		super();
		this.fragment = fragment;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 0: {
				// The amount is read from the input again at this moment, along with the global
				// token and channel. The reply is parsed as a BalanceResponse and delivered to
				// payCallback while a progress dialog shows.
				ChargeAlipayRequest request = new ChargeAlipayRequest(
						AppConfig.token, String.valueOf(AppConfig.channel), //发送给服务器
						fragment.amountInput.getText().toString());
				fragment.startRequest(request, new BalanceResponse(), 
						fragment.payCallback, "正在完成支付");
				break;
			}
		}
	}
}
