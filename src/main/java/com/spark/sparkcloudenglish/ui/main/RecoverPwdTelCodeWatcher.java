/*
 * Sets the activity's codeValid flag after each edit of the code field, true only for exactly 6
 * characters; 5 or 7 characters both clear it, and the characters themselves are not checked.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.text.Editable;
import android.text.TextWatcher;

class RecoverPwdTelCodeWatcher implements TextWatcher {

    final RecoverPwdTelActivity activity;

    RecoverPwdTelCodeWatcher(RecoverPwdTelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.codeField.getText().toString().length() != 6) {
            activity.codeValid = false;
        } else {
            activity.codeValid = true;
        }
    }
}
