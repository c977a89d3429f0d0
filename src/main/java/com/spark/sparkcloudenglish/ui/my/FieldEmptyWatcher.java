/*
 * Keeps AccountSetActivity.favorCodeChanged in step with the coupon input. After each edit the
 * flag is false when the field is empty and true otherwise, so the activity can tell whether a
 * code has been typed.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.text.Editable;
import android.text.TextWatcher;

class FieldEmptyWatcher implements TextWatcher{
	
	final AccountSetActivity activity;
	
	FieldEmptyWatcher(AccountSetActivity accountSetActivity) {
		this.activity=accountSetActivity;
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
		if (activity.favorCodeInput.getText().toString().equals("")) {
			activity.favorCodeChanged=false;
		} else {
			activity.favorCodeChanged=true;
		}
	}

}
