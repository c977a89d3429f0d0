/*
 * Keeps AccountSetActivity.nicknameChanged in step with the nickname input. After each edit the
 * flag is false when the field is empty and true otherwise, so the activity knows whether a new
 * name was entered.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.text.Editable;
import android.text.TextWatcher;

class NameFieldWatcher implements TextWatcher{

	final AccountSetActivity activity;
	
	NameFieldWatcher(AccountSetActivity accountSetActivity) {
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
		if (activity.nicknameInput.getText().toString().equals("")) {
			activity.nicknameChanged=false;
		} else {
			activity.nicknameChanged=true;
		}
	}

}
