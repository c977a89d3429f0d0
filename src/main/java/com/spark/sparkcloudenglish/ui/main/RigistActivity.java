/*
 * Registration screen: it takes a password twice and sends it in a register request, together with
 * the phone number and code passed in by the previous screen. initData needs initViews to have run
 * first, because it attaches text watchers to the two inputs that initViews looks up. onClick
 * checks two flags and sends the request only when both hold, and the reply goes to
 * responseHandler. The fields are package-private so helper classes in this package can reach the
 * screen; for example, the login callback reads passwordInput.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.os.Handler;
import android.view.View;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.net.request.RegisterRequest;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.SessionResponse;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.widget.ClearEditText;

public class RigistActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * RigistLoginCallback reads this field after login and stores the typed password.
	 */
	ClearEditText passwordInput;
	ClearEditText confirmPasswordInput;
	/**
	 * Both flags start false and onClick only reads them, so a click before anything sets them is
	 * refused with the inputpwd message.
	 */
	boolean passwordValid;
	boolean passwordsMatch;
	/**
	 * Both values are read from the intent extras in initData, and each is null if the launching
	 * intent left that extra out.
	 */
	String userTel;
	String userCode;

	Handler handler = new RigistHandler(this);
	ResultCallback responseHandler = new RegisterResponseHandler(this);
	ResultCallback loginCallback = new RigistLoginCallback(this);

	@Override
	public void initViews() {
		setContentView(R.layout.activity_rigist);
		setTitle(R.string.rigist);
		showBackButton();
		passwordInput = (ClearEditText) findViewById(R.id.pwdregist);
		confirmPasswordInput = (ClearEditText) findViewById(R.id.pwdzrigist);
		findViewById(R.id.zrigist).setOnClickListener(this);
	}

	@Override
	public void initData() {
		userTel = getIntent().getStringExtra("usertel");
		userCode = getIntent().getStringExtra("usercode");
		passwordInput.addTextChangedListener(new RigistFirstFieldWatcher(this));
		confirmPasswordInput.addTextChangedListener(new RigistSecondFieldWatcher(this));
	}

	@Override
	public void onClick(View v) {
		// The checks run in this order, so an invalid password reports inputpwd even when the two
		// fields also differ.
		if (!passwordValid) {
			showMessageRes(R.string.inputpwd);
		} else if (!passwordsMatch) {
			showMessageRes(R.string.pwd_no_unanimas);
		} else {
			// 学员名：页面不收集，用手机号
			executeRequest(new RegisterRequest("000000", AppConfig.channel + "", userTel, userTel,
					userCode, passwordInput.getText().toString()), new SessionResponse(), responseHandler, "");
		}
	}
}
