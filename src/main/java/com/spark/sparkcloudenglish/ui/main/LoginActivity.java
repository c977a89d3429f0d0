/*
 * Logs a user in by phone and password. Text watchers are attached to both inputs, and onClick
 * checks phoneValid and then passwordValid before sending a LoginRequest whose reply goes to
 * loginCallback. The register and recover links open their own screens and close this one.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.net.request.LoginRequest;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.UserInfoResponse;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.widget.ClearEditText;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

	ClearEditText phoneInput;
	ClearEditText passwordInput;
	/**
	 * Both flags start false, so every login attempt is refused until they are set to true.
	 */
	boolean phoneValid;
	boolean passwordValid;

	ResultCallback loginCallback = new LoginResponseCallback(this);

	@Override
	public void initViews() {
		setContentView(R.layout.activity_login);
		setTitle(R.string.login);
		showBackButton();
		phoneInput = (ClearEditText) findViewById(R.id.teledit);
		passwordInput = (ClearEditText) findViewById(R.id.pwdedit);
		((Button) findViewById(R.id.logbtn)).setOnClickListener(this);
		findViewById(R.id.rigisttext).setOnClickListener(this);
		findViewById(R.id.pwdfindtext).setOnClickListener(this);
	}

	@Override
	public void initData() {
		phoneInput.addTextChangedListener(new LoginPhoneWatcher(this));
		passwordInput.addTextChangedListener(new LoginPasswordWatcher(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.logbtn:
			// The phone check runs first, so when both inputs are invalid only the phone message
			// shows.
			if (!phoneValid) {
				showMessageRes(R.string.inputtel);
			} else if (!passwordValid) {
				showMessageRes(R.string.inputpwd);
			} else {
				executeRequest(new LoginRequest("000000", AppConfig.channel + "", AppConfig.model,
						phoneInput.getText().toString(), passwordInput.getText().toString()),
						new UserInfoResponse(), loginCallback, "");
			}
			break;
		case R.id.rigisttext:
			// finish() takes login off the back stack, so going back from the opened screen does
			// not return here.
			startActivity(new Intent(this, RigistTelActivity.class));
			finish();
			break;
		case R.id.pwdfindtext:
			startActivity(new Intent(this, RecoverPwdTelActivity.class));
			finish();
			break;
		}
	}
}
