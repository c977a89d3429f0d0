/*
 * Second step of password recovery. It takes the phone number and verification code passed on by
 * RecoverPwdTelActivity and checks the passwordValid and passwordsMatch flags. It then sends a
 * RetrievePasswordRequest whose reply goes to responseHandler.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.os.Handler;
import android.view.View;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.net.request.RetrievePasswordRequest;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.SessionResponse;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.widget.ClearEditText;

public class RecoverPwdActivity extends BaseActivity implements View.OnClickListener {

	ClearEditText passwordField;
	ClearEditText confirmField;
	boolean passwordValid;
	boolean passwordsMatch;
	String tel;
	String code;

	Handler handler = new RecoverPwdHandler(this);
	ResultCallback responseHandler = new RecoverPwdResponseHandler(this);
	ResultCallback loginCallback = new RecoverPwdLoginResponseHandler(this);

	@Override
	public void initViews() {
		setContentView(R.layout.activity_recoverpwd);
		setTitle(R.string.zhaohuipwd);
		showBackButton();
		passwordField = (ClearEditText) findViewById(R.id.pwdrecover);
		confirmField = (ClearEditText) findViewById(R.id.pwdzrecover);
		findViewById(R.id.zrecover).setOnClickListener(this);
	}

	@Override
	public void initData() {
		// Both extras come from RecoverPwdTelActivity, which stores the typed phone number and
		// code under these keys.
		tel = getIntent().getStringExtra("tel");
		code = getIntent().getStringExtra("code");
		passwordField.addTextChangedListener(new RecoverPwdPasswordWatcher(this));
		confirmField.addTextChangedListener(new RecoverPwdConfirmWatcher(this));
	}

	@Override
	public void onClick(View v) {
		// Only the zrecover button has this listener, so the view is not checked. The validity
		// check comes before the match check.
		if (!passwordValid) {
			showMessageRes(R.string.inputpwd);
		} else if (!passwordsMatch) {
			showMessageRes(R.string.pwd_no_unanimas);
		} else {
			executeRequest(new RetrievePasswordRequest(AppConfig.token, tel, passwordField.getText().toString(),
					code, AppConfig.channel + ""), new SessionResponse(), responseHandler, "");
		}
	}
}
