/*
 * Revalidates the new password pair after each edit of the password field, using the same rules as
 * the confirmation watcher so both fields update the shared passwordValid and passwordsMatch
 * flags.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.text.Editable;
import android.text.TextWatcher;

class RecoverPwdPasswordWatcher implements TextWatcher {

    final RecoverPwdActivity activity;

    RecoverPwdPasswordWatcher(RecoverPwdActivity activity) {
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
        // Length is checked on this field, not on the confirmation: a 5-character password clears
        // passwordValid and leaves passwordsMatch as it was.
        if (activity.passwordField.getText().toString().length() < 6) {
            activity.passwordValid = false;
        } else if (!activity.passwordField.getText().toString().equals(activity.confirmField.getText()
                .toString())) {
            activity.passwordsMatch = false;
            activity.passwordValid = true;
        } else {
            activity.passwordsMatch = true;
            activity.passwordValid = true;
        }
    }
}
