/*
 * Sets the activity's phoneValid flag after each edit of the phone field by passing the field's
 * full current text to CommonUtil.isMobileNumber, so the flag follows the whole field rather than
 * the edited range.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.text.Editable;
import android.text.TextWatcher;

import com.spark.sparkcloudenglish.util.CommonUtil;

class RecoverPwdTelPhoneWatcher implements TextWatcher {

    final RecoverPwdTelActivity activity;

    RecoverPwdTelPhoneWatcher(RecoverPwdTelActivity activity) {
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
        if (!CommonUtil.isMobileNumber(activity.phoneField.getText().toString())) {
            activity.phoneValid = false;
        } else {
            activity.phoneValid = true;
        }
    }
}
