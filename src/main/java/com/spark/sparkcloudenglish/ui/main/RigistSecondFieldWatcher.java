/*
 * Does the same job for the confirmation password field: after each edit it updates the
 * registration screen's passwordValid and passwordsMatch flags.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.text.Editable;
import android.text.TextWatcher;

class RigistSecondFieldWatcher implements TextWatcher {
	final RigistActivity activity;

	RigistSecondFieldWatcher(RigistActivity activity) {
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
		// The length check looks at the confirmation field, so passwordValid reflects whichever
		// field was edited last. The comparison matches the first watcher's, so an edit to either
		// field keeps passwordsMatch current once that field has six characters.
		if (activity.confirmPasswordInput.getText().toString().length() < 6) {
			activity.passwordValid = false;
		}else {
			if (activity.passwordInput.getText().toString().equals(activity.confirmPasswordInput.getText().toString())) {
				activity.passwordsMatch = true;
			}else {
				activity.passwordsMatch = false;
			}
			activity.passwordValid = true;
		}
	}

}
