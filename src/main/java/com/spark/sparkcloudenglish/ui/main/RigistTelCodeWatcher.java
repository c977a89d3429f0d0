/*
 * Sets the first registration step's codeValid flag from the length of the verification-code field
 * after every edit.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.text.Editable;
import android.text.TextWatcher;

class RigistTelCodeWatcher implements TextWatcher {
	final RigistTelActivity activity;

	RigistTelCodeWatcher(RigistTelActivity activity) {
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
		// Only a length of exactly six counts. Five or seven characters, or an empty field, mark
		// the code invalid.
		if (activity.codeInput.getText().toString().length() != 6
				) {
			activity.codeValid = false;
		} else {
			activity.codeValid = true;
		}
	}

}
