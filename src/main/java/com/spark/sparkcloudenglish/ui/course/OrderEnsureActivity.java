/*
 * Confirms a course order before payment. It reads the course id, name, lecture count, ids and
 * money from the intent, shows the price, queues a lowest-discount request and reads any stored
 * balance. Choosing a voucher opens UseFavorCodeActivity. Its result (code 100) recomputes
 * payAmount from amountBeforeVoucher. The pay button opens PayCourseActivity with the current
 * payAmount, and a result of 110 from there is passed back to this screen's caller before the
 * screen closes.
 */
package com.spark.sparkcloudenglish.ui.course;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.model.Module;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.network.request.payment.LowestDiscountRequest;
import com.spark.sparkcloudenglish.net.task.response.order.LowestDiscountResponse;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.ui.course.favorcode.UseFavorCodeActivity;

import org.cj.comm.SharePreferenceUtil;

public class OrderEnsureActivity extends BaseActivity implements View.OnClickListener{
	
	private TextView courseNameView;
	private TextView lectureNumView;
	private TextView priceView;
	TextView discountView;
	private TextView voucherView;
	TextView originalPriceView;
	private TextView balanceView;
	TextView payAmountView;
	private Button payButton;
	
	private String TAG = "OrderEnsureActivity";
	private String courseId;
	/**
	 * Both ids are sent to the pay screen. Each stays "" unless set, and voucherId is taken from a
	 * chosen voucher.
	 */
	String discountId = "";
	String voucherId = "";
	private String ids;
	String unusedCode = "";
	/**
	 * Starts as the "money" extra and becomes the voucher-reduced amount. It is sent as the
	 * "price" extra to the pay screen.
	 */
	String payAmount = "";
	// The amount due before any voucher: the full price, then the lowest discount's amount.
	String amountBeforeVoucher = "";
	private String money;
	private String unusedExtra1 = "";
	private String unusedExtra2 = "";
	private String unusedExtra3 = "";
	
	
	private String courseName;
	private String lectureNum;
	private float balance;
	
	private boolean isAll;
	
	private float price;

	private Module voucher = new Module();
	
	
	@Override
	public void initViews() {
		setContentView(R.layout.layout_ensure);
		showBackButton();
		setTitleText(this.getResources().getString(R.string.orderensure));
		courseNameView = (TextView)this.findViewById(R.id.payment_courseName);
		lectureNumView = (TextView)this.findViewById(R.id.payment_lectureNum);
		priceView = (TextView)this.findViewById(R.id.payment_courseTotal);
		discountView = (TextView)this.findViewById(R.id.payment_discount);
		voucherView = (TextView)this.findViewById(R.id.payment_voucher);
		originalPriceView = (TextView)this.findViewById(R.id.payment_total);
		payAmountView = (TextView)this.findViewById(R.id.payment_payMoney);
		balanceView = (TextView)this.findViewById(R.id.payment_balance);
		payButton =  (Button)this.findViewById(R.id.payment_pay);
		
		Intent intent = getIntent();
		courseId = intent.getExtras().getString("id");
		courseName = intent.getExtras().getString("course_name");
		lectureNum = intent.getExtras().getString("lecture_num");
		// getExtras() must be non-null. A missing "isAll" reads as false.
		isAll = intent.getExtras().getBoolean("isAll");
		ids = intent.getExtras().getString("ids");
		money = intent.getExtras().getString("money");
		payAmount = money;
		amountBeforeVoucher = money;

		courseNameView.setText(courseName);
		lectureNumView.setText(lectureNum);
		priceView.setText(getString(R.string.yuan, money));
		payAmountView.setText(getString(R.string.yuan, money));
		// Looks up the discount for this course and amount. A progress message is shown, and the
		// result goes to payCallback.
		executeRequest(new LowestDiscountRequest(courseId, money),
				new LowestDiscountResponse(), payCallback,"正在获取支付信息");
	
		// Logged out, no balance is stored (null, or "" after a log-out) and it stays 0.
		String storedBalance = SharePreferenceUtil.get().getString("user_balance");
		if (!TextUtils.isEmpty(storedBalance))
			balance = Float.parseFloat(storedBalance);
		// money must be numeric text, because Float.parseFloat throws on null or non-numeric
		// input.
		price = Float.parseFloat(money);
	
		this.findViewById(R.id.payment_voucherLayout).setOnClickListener(this);
		payButton.setOnClickListener(this);
	}

	@Override
	public void initData() {
		
		
	}

	/**
	 * A field initializer, so the callback exists before initViews and holds this activity.
	 */
	ResultCallback payCallback = new OrderEnsureCallback(this);

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.payment_voucherLayout:{
			
	
			// The voucher screen gets the amount due before any voucher; its result comes back with
			// code 100.
			startActivityForResult(
					new Intent(this,
							UseFavorCodeActivity.class).putExtra("money", amountBeforeVoucher).putExtra(
							"course_id", courseId), 100);
			break;
		}
		case R.id.payment_pay:{
			
			// The voucher id is the chosen Module's name ("" when none is chosen), and the price
			// sent is the amount after any voucher.
			startActivityForResult(new Intent(this,PayCourseActivity.class).putExtra(
					"course_id", courseId)
					.putExtra("discount_id", discountId).putExtra(
							"voucher_id", voucherId).putExtra("price", payAmount).
							putExtra("name", courseName).putExtra("ids", ids),110);
			break;
		}
	}

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch(resultCode)
    	{
    	case 100:
    	{

    		// This runs only for result code 100. data must then carry a Module extra keyed by the
    		// simple class name "Module".
    		voucher = (Module)data.getExtras().get(Module.class.getSimpleName());
    		voucherId = voucher.getName();

    		// getUrl() is used as the voucher amount here. It is shown in the offset text and
    		// subtracted below.
    		voucherView.setText(this.getString(R.string.yuan_offset,voucher.getUrl()));
    		voucherView.setVisibility(View.VISIBLE);
			// Subtracts from the amount before any voucher, so only the last chosen voucher counts,
			// then rounds to cents. E.g. 59.9 - 10 gives about 49.899998f; x100 rounds to 4990, /100.0
			// gives 49.9.
			payAmount = String.valueOf(Math.round((Float.parseFloat(amountBeforeVoucher) - Float.parseFloat(voucher.getUrl()))*100)/100.0);
    		// Unlike initViews, this sets the amount without the yuan format string.
    		payAmountView.setText(payAmount);
    		
    		//讲价格调到最新
    		break;
    	}
    	case 110:
    	{
    		// A result of 110 from the pay screen is passed to this screen's caller with no data,
    		// and this screen closes.
    		this.setResult(110);
    		finish();
    		break;
    	}
    	
    	
    	
    	}
		super.onActivityResult(requestCode, resultCode, data);
	}




}
