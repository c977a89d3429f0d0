/*
 * Keeps the login screen's passwordValid flag in step with the password field, checking the whole
 * field text after every edit.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.text.Editable;
import android.text.TextWatcher;

class LoginPasswordWatcher implements TextWatcher {
	final LoginActivity activity;

	LoginPasswordWatcher(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The field is read directly instead of the argument s. Fewer than six characters,
		// including an empty field, clears the flag; six or more sets it.
		if (activity.passwordInput.getText().toString().length() < 6) {
			activity.passwordValid = false;
		}else {
			activity.passwordValid = true;
		}
	}
}
