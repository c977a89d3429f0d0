/*
 * Lets the user enter an amount, pay it through the Alipay SDK, and then report the charge to the
 * app's server. A click with an amount builds a signed order string and hands it to AlipayRunnable
 * on a worker thread. Its result comes back to payHandler, which on success posts to orderHandler.
 * orderHandler sends the charge request through startRequest with payCallback. The flag, input and
 * handler fields are package-visible so those helper classes can read them.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.crypto.RsaSigner;
import com.spark.sparkcloudenglish.request.Request;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.request.TaskImpl;
import com.spark.sparkcloudenglish.request.TaskThreadPool;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.widget.ClearEditText;
import com.spark.sparkcloudenglish.widget.dialog.ConfirmDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class AlipayPayFragment extends Fragment implements View.OnClickListener{
	private String logTag = "AlipayFragment";
	/**
	 * Set by AmountTextWatcher after every edit. The pay button submits an order only while this
	 * is true.
	 */
	boolean hasAmount = false;
	private Button payButton;  //支付
	private String subject = "";//描述
	private String body = "";  //商品描述
	private String orderNo = "";
	ClearEditText amountInput; //输入框
	private ViewGroup containerView; //根布局
	private View rootView; //根视图		
	/**
	 * Both handlers use the no-argument Handler constructor, so they run messages on the Looper of
	 * the thread that creates the fragment, not on the payment worker thread.
	 */
	Handler payHandler = new PayResultHandler(this); //支付Handler
	Handler orderHandler = new OrderHandler(this);   //订单Handler
	ResultCallback payCallback = new PayCallback(this);
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) { //加载布局文件
		rootView = inflater.inflate(R.layout.frag_alipay, null);
		containerView = (ViewGroup) rootView.findViewById(R.id.container); //获取根布局
		amountInput = (ClearEditText)rootView.findViewById(R.id.amount_input); //输入框
		payButton = (Button) rootView.findViewById(R.id.alipay_button); //支付button
		payButton.setOnClickListener(this); //设置监听
		amountInput.addTextChangedListener(new AmountTextWatcher(this)); //输入框设置监听
		return rootView; //返回根布局
	}
	@Override
	public void onClick(View v) { //按钮点击
		switch (v.getId()) {
			case R.id.alipay_button: {
				if (hasAmount) { //已输入金额
					submitPayOrder(); //提交订单
				} else { //否则提示
					// Without an amount, an alert dialog is attached to the container view and no
					// payment starts.
					ConfirmDialog dialog = ConfirmDialog.create(getActivity(), "", 
							ConfirmDialog.TYPE_ALERT);
					dialog.attachTo(containerView);
					dialog.setAnimations(R.anim.rolluptodown, R.anim.rolldowntoup);
					dialog.show();				
				}
				break;
			}
		}
	}
	public void submitPayOrder() { //提交订单
		// Subject and body are passed empty here, not the subject and body fields. The price is
		// the raw input text, put into total_fee unchanged.
		final String orderInfo = buildOrderInfo("", "", amountInput.getText().toString());
		String sign = signOrder(orderInfo);
		try {
			// URL-encoding lets the signature sit inside the quoted key=value string. If the
			// encoding fails, the exception is only printed and the unencoded signature is used.
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();
		Runnable payRunnable = new AlipayRunnable(this, payInfo);
		// A new thread is used because AlipayRunnable waits for the SDK's pay call to return, so
		// that wait stays off the UI thread.
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}
	/**
	 * Joins key="value" pairs with & in a fixed order, and this exact text is what gets signed.
	 * Values are inserted as given, with no escaping.
	 */
	public String buildOrderInfo(String subject, String body, String price) {
		/*
		 * 签约合作者身份ID
		 */
		String orderInfo = "partner=" + "\"" + "YOUR_PARTNER_ID" + "\"";

		/*
		 * 签约卖家支付宝账号
		 */
		orderInfo += "&seller_id=" + "\"" + "YOUR_PARTNER_ID" + "\"";

		/*
		 * 商户网站唯一订单号
		 */
		orderInfo += "&out_trade_no=" + "\"" + createOutTradeNo() + "\"";

		/*
		 * 商品名称
		 */
		orderInfo += "&subject=" + "\"" + subject + "\"";

		/*
		 * 商品详情
		 */
		orderInfo += "&body=" + "\"" + body + "\"";

		/*
		 * 商品金额
		 */
		orderInfo += "&total_fee=" + "\"" + price + "\"";

		/*
		 * 服务器异步通知页面路径
		 */
		orderInfo += "&notify_url=" + "\"" + "http://notify.msp.hk/notify.htm"
				+ "\"";

		/*
		 * 服务接口名称， 固定值
		 */
		orderInfo += "&service=\"mobile.securitypay.pay\"";

		/*
		 * 支付类型， 固定值
		 */
		orderInfo += "&payment_type=\"1\"";

		/*
		 * 参数编码， 固定值
		 */
		orderInfo += "&_input_charset=\"utf-8\"";

		/*
		 * 未付款交易的超时时间：30分钟
		 */
		orderInfo += "&it_b_pay=\"30m\"";

		/*
		 * 支付完成后跳转页面的路径
		 */
		orderInfo += "&return_url=\"m.alipay.com\"";

		return orderInfo;
	}
	/**
	 * 生成商户订单号
	 */
	public String createOutTradeNo() {
		// Keeps the first 15 characters of a 14-digit timestamp followed by Random.nextInt() in
		// decimal. The result is the timestamp plus the first character of the number, a digit or,
		// for a negative int, "-". substring cannot throw, since the int adds at least one
		// character.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
		Date date = new Date(); 
		String key = format.format(date); 
		Random r = new Random();
		key = key + r.nextInt();
		key = key.substring(0, 15);
		return key;
	}
	/**
	 * sign the order info. 对订单信息进行签名
	 * @param content
	 *            待签名订单信息
	 */
	public String signOrder(String content) { 
		return RsaSigner.sign(content, "");
	}
	/**
	 * get the sign type we use. 获取签名方式
	 */
	public String getSignType() {
		return "sign_type=\"RSA\"";
	}
	public void startRequest(Request request, ResponseParser parser, ResultCallback callback,
			String progressDes) { //网络请求加载数据
		// Any progress dialog already showing is dismissed first, and a new one is shown only for
		// a non-null progressDes. The callbacks in this package each dismiss it when the pooled
		// task delivers its result.
		if (progressDes == null) {
			DialogUtil.dismissProgressDialog();
		} else {
			DialogUtil.dismissProgressDialog();
			DialogUtil.showProgressDialog(getActivity(), progressDes);
		}
		TaskImpl task = new TaskImpl(request, parser, callback, getActivity());
		TaskThreadPool.getInstance().addTask(task);		
	}
}
