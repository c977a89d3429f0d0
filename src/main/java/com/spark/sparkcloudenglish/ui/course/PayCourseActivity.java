/*
 * Lets the user pay for a course order from their balance or through Alipay. initViews reads the
 * order fields from the intent extras, and initData asks the server for the balance and the order
 * number. onClick keeps the two checkboxes apart and starts the chosen payment. The balance path
 * calls createOrder at once, while the Alipay path builds an order string and hands it to a worker
 * thread.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.net.api.response.order.OrderInfoResponse;
import com.spark.sparkcloudenglish.net.request.CourseBuyRequest;
import com.spark.sparkcloudenglish.network.request.payment.BalanceRequest;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.AckResponse;
import com.spark.sparkcloudenglish.ui.BaseActivity;

/**
 * 支付：余额支付直接下单；支付宝支付在工作线程里调用 PayTask，结果为 9000 时再下单。成功后返回 110
 */
public class PayCourseActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * balance is read by balanceAfterPay. Whatever remark holds at pay time is sent both as the
	 * Alipay trade number and as the order remark.
	 */
	float balance;
	String remark = "";
	TextView balanceView;
	TextView orderNumberView;
	private CheckBox balanceCheckBox;
	private CheckBox alipayCheckBox;

	private String courseId;
	private String discountId;
	private String voucherId;
	private String price;
	private String name;
	private String ids;

	Handler handler = new PayResultHandler(this);
	ResultCallback balanceCallback = new PayBalanceCallback(this);
	ResultCallback payCallback = new PayCourseCallback(this);

	@Override
	public void initViews() {
		setContentView(R.layout.activity_paycourse);
		showBackButton();
		setTitle(R.string.purchasemode);
		Intent intent = getIntent();
		courseId = intent.getStringExtra("course_id");
		discountId = intent.getStringExtra("discount_id");
		voucherId = intent.getStringExtra("voucher_id");
		price = intent.getStringExtra("price");
		name = intent.getStringExtra("name");
		ids = intent.getStringExtra("ids");

		((TextView) findViewById(R.id.name)).setText(name);
		((TextView) findViewById(R.id.tv_1)).setText(getString(R.string.yuan, price));
		orderNumberView = (TextView) findViewById(R.id.tv_2);
		balanceView = (TextView) findViewById(R.id.tv_5);
		balanceCheckBox = (CheckBox) findViewById(R.id.yue_checkbox);
		alipayCheckBox = (CheckBox) findViewById(R.id.zhifubao_checkbox);
		balanceCheckBox.setOnClickListener(this);
		alipayCheckBox.setOnClickListener(this);
		findViewById(R.id.pay).setOnClickListener(this);
	}

	@Override
	public void initData() {
		// 余额和订单号
		executeRequest(new BalanceRequest(courseId), new OrderInfoResponse(), balanceCallback, "正在获取支付信息");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Ticking one box unticks the other. A second tap on the ticked box clears it, which
		// leaves neither box ticked, and then the pay button does nothing.
		case R.id.yue_checkbox:
			alipayCheckBox.setChecked(false);
			break;
		case R.id.zhifubao_checkbox:
			balanceCheckBox.setChecked(false);
			new Thread(new AlipayCheckTask(this)).start();
			break;
		case R.id.pay:
			if (balanceCheckBox.isChecked()) {
				createOrder();
			} else if (alipayCheckBox.isChecked()) {
				// The string is made of quoted key="value" pairs joined by &. remark is the trade
				// number, name is both the subject and the body, and price is the fee.
				String orderInfo = "out_trade_no=\"" + remark + "\"&subject=\"" + name + "\"&body=\"" + name
						+ "\"&total_fee=\"" + price + "\"&notify_url=\"" + AppConfig.payNotifyUrl
						+ "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
				new Thread(new AlipayPayTask(this, orderInfo)).start();
			}
			break;
		}
	}

	/**
	 * 下单后的余额：服务器给的余额 balance 减去 price；下单时发送，成功后存为 user_balance
	 */
	float balanceAfterPay() {
		// Rounds to cents. For example, balance 50.0 and price "19.9" give 30.1 × 100, which
		// rounds to 3010, and 3010 / 100 = 30.1. price must parse as a float, or a
		// NumberFormatException is thrown.
		return Math.round((balance - Float.parseFloat(price)) * 100) / 100f;
	}

	/**
	 * 下单：服务器从余额中扣除 price
	 */
	void createOrder() {
		// The remaining balance is sent as a string together with the price and the remark, and
		// payCallback handles the reply.
		executeRequest(new CourseBuyRequest(discountId, voucherId, courseId, ids, String.valueOf(balanceAfterPay()), price,
				remark), new AckResponse(), payCallback, "正在支付");
	}
}
