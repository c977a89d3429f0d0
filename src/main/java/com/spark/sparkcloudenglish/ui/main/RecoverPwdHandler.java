/*
 * Runs the login step that follows a successful password reset. Message 1001 builds a login
 * request from the activity's stored phone number and the current password field, then sends it
 * with the activity's login callback and a UserInfoResponse parser. Any other message code is
 * ignored.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.os.Handler;
import android.os.Message;

import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.net.request.LoginRequest;
import com.spark.sparkcloudenglish.response.parser.UserInfoResponse;

class RecoverPwdHandler extends Handler {

    final RecoverPwdActivity activity;

    RecoverPwdHandler(RecoverPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // log in with the new password
            case 1001:
                LoginRequest req = new LoginRequest("000000", AppConfig.channel + "", AppConfig.model,
                        activity.tel, activity.passwordField.getText().toString());
                activity.executeRequest(req, new UserInfoResponse(), activity.loginCallback,
                        null);
                break;
        }
    }
}
