/*
 * First step of password recovery: the user enters a phone number, requests a verification code,
 * types it in and moves on. Both buttons share onClick, which requires phoneValid before either
 * action. The code button disables itself, sends UserGetVcRequest and starts countdownTask. The
 * next button passes tel and code to RecoverPwdActivity and closes this screen.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.net.request.UserGetVcRequest;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.VerifyCodeResponse;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.widget.ClearEditText;

public class RecoverPwdTelActivity extends BaseActivity implements View.OnClickListener {

	ClearEditText phoneField;
	ClearEditText codeField;
	Button codeButton;
	boolean phoneValid;
	boolean codeValid;

	Handler handler = new Handler();
	/**
	 * Starts at 60 and is left for countdownTask to manage.
	 */
	int countdown = 60;
	Runnable countdownTask = new RecoverPwdTelCountdownTask(this);
	ResultCallback responseHandler = new RecoverPwdTelResponseHandler(this);

	@Override
	public void initViews() {
		setContentView(R.layout.activity_recoverpwdtel);
		setTitle(R.string.zhaohuipwd);
		showBackButton();
		phoneField = (ClearEditText) findViewById(R.id.telrecover);
		codeField = (ClearEditText) findViewById(R.id.coderecover);
		codeButton = (Button) findViewById(R.id.getcoderecover);
		codeButton.setOnClickListener(this);
		findViewById(R.id.nextrecover).setOnClickListener(this);
	}

	@Override
	public void initData() {
		phoneField.addTextChangedListener(new RecoverPwdTelPhoneWatcher(this));
		codeField.addTextChangedListener(new RecoverPwdTelCodeWatcher(this));
	}

	@Override
	public void onClick(View v) {
		if (!phoneValid) {
			showMessageRes(R.string.inputtel);
		} else if (v.getId() == R.id.getcoderecover) {
			// The button is disabled before the request, so further taps cannot send another
			// request while it stays disabled.
			codeButton.setFocusable(false);
			codeButton.setEnabled(false);
			executeRequest(new UserGetVcRequest(AppConfig.deviceId, phoneField.getText().toString()),
					new VerifyCodeResponse(), responseHandler, "正在获取验证码");
			// Called directly, so its first step runs on this click on the main thread rather than
			// after a delay.
			countdownTask.run();
		} else if (!codeValid) {
			showMessageRes(R.string.inputcode);
		} else {
			Intent intent = new Intent(this, RecoverPwdActivity.class);
			intent.putExtra("tel", phoneField.getText().toString());
			intent.putExtra("code", codeField.getText().toString());
			startActivity(intent);
			// Because this screen finishes, going back from the next step skips it.
			finish();
		}
	}
}
