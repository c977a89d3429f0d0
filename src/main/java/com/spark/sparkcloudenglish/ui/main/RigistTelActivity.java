/*
 * First registration step: the user enters a phone number, requests a verification code and moves
 * on to the password screen. Two text watchers keep phoneValid and codeValid current, and onClick
 * reads these flags rather than re-checking the fields. Requesting a code disables the button,
 * sends the request through executeRequest with RigistTelCallback as the receiver, and starts a
 * one-second countdown that enables the button again when it ends. Advancing passes the phone
 * number and code to RigistActivity as extras and closes this screen.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.net.request.UserGetVcRequest;
import com.spark.sparkcloudenglish.response.parser.VerifyCodeResponse;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.widget.ClearEditText;
import com.spark.sparkcloudenglish.widget.dialog.ConfirmDialog;

public class RigistTelActivity extends BaseActivity implements View.OnClickListener {

	private ViewGroup container;
	private Button backButton;
	ClearEditText phoneInput;
	ClearEditText codeInput;
	Button getCodeButton;
	private Button nextButton;
	/**
	 * Written by the watchers attached in initData. Both start false, so the buttons show the
	 * alert until valid text is entered.
	 */
	boolean phoneValid;
	boolean codeValid;
	private ConfirmDialog messageDialog;

	/**
	 * Created along with the activity so the callback can write into codeInput when the reply
	 * arrives.
	 */
	ResultCallback responseCallback = new RigistTelCallback(this);

	@Override
	public void initViews() {
		setContentView(R.layout.activity_rigist_tel);
		container = (ViewGroup) findViewById(R.id.container_rigist_tel);
		backButton = (Button) findViewById(R.id.back_rigist_tel);
		phoneInput = (ClearEditText) findViewById(R.id.tel_input_rigist_tel);
		codeInput = (ClearEditText) findViewById(R.id.vc_input_rigist_tel);
		getCodeButton = (Button) findViewById(R.id.vc_button_rigist_tel);
		nextButton = (Button) findViewById(R.id.next_rigist_tel);
		backButton.setOnClickListener(this);
		getCodeButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		
	}

	@Override
	public void initData() {
		phoneInput.addTextChangedListener(new RigistTelWatcher(this));
		codeInput.addTextChangedListener(new RigistTelCodeWatcher(this));
	}

	/**
	 * Main-thread handler the countdown runnable uses to reschedule itself each second.
	 */
	Handler handler = new Handler();

	/**
	 * Seconds left before the code button is enabled again. The countdown decrements it before
	 * displaying it and resets it to 60 at zero.
	 */
	int countdownSeconds = 60;
	
	Runnable countdownTask = new RigistTelCountdown(this);

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_rigist_tel:
			finish();
			break;
		case R.id.vc_button_rigist_tel:
			if (phoneValid) {
				// The button is disabled before the request so repeated taps cannot start a second
				// request or a second countdown chain.
				getCodeButton.setFocusable(false);
				getCodeButton.setEnabled(false);
				executeRequest(new UserGetVcRequest(AppConfig.deviceId,
						phoneInput.getText().toString()),
						new VerifyCodeResponse(), responseCallback,
						"正在获取验证码");
				// Calling run directly shows 59 at once; later ticks come from handler.postDelayed
				// inside the runnable.
				countdownTask.run();
			} else {
				// An invalid phone number shows an alert dialog attached to the container, with
				// roll animations, instead of sending a request.
				messageDialog = ConfirmDialog.create(this, "",
						ConfirmDialog.TYPE_ALERT);
				messageDialog.attachTo(container);
				messageDialog.setAnimations(R.anim.rolluptodown,
						R.anim.rolldowntoup);
				messageDialog.show();
			}
			break;
		case R.id.next_rigist_tel:
			// Both flags must be true to advance; each failing case shows the same alert.
			if (phoneValid) {
				if (codeValid) {
					// The phone number and code travel as the usertel and usercode extras. finish
					// then removes this step, so pressing back does not return to it.
					Intent newIntent = new Intent(this, RigistActivity.class);
					newIntent.putExtra("usertel", phoneInput.getText().toString());
					newIntent.putExtra("usercode", codeInput.getText().toString());
					startActivity(newIntent);
					finish();
				}else {
					messageDialog = ConfirmDialog.create(this, "",
							ConfirmDialog.TYPE_ALERT);
					messageDialog.attachTo(container);
					messageDialog.setAnimations(R.anim.rolluptodown,
							R.anim.rolldowntoup);
					messageDialog.show();
				}
			} else {
				messageDialog = ConfirmDialog.create(this, "",
						ConfirmDialog.TYPE_ALERT);
				messageDialog.attachTo(container);
				messageDialog.setAnimations(R.anim.rolluptodown,
						R.anim.rolldowntoup);
				messageDialog.show();
			}

			break;
		}
	}
}
