/*
 * Completes the automatic login after a password reset. It dismisses the progress dialog first. On
 * return code 0 it stores the session token in AppConfig, saves the user's profile fields and the
 * new password to shared preferences, and closes the activity. Any other return code passes the
 * HTTP status code to showStatus.
 */
package com.spark.sparkcloudenglish.ui.main;

import java.io.IOException;

import org.cj.comm.SharePreferenceUtil;

import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.UserInfoResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class RecoverPwdLoginResponseHandler implements ResultCallback {

    final RecoverPwdActivity activity;

    RecoverPwdLoginResponseHandler(RecoverPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ResponseParser parser, int statusCode) {
        DialogUtil.dismissProgressDialog();
        UserInfoResponse resp = (UserInfoResponse) parser;
        switch (resp.returnCode) {
            case 0:
                // If any call in this block throws IOException, the later writes and finish are
                // skipped and the trace is only printed, so the token may already be set while the
                // screen stays open.
                try {
                    AppConfig.token = resp.getSid();
                    SharePreferenceUtil.get().set("user_id", resp.getId());
                    SharePreferenceUtil.get().set("user_name", resp.getName());
                    SharePreferenceUtil.get().set("user_tel", resp.getTel());
                    SharePreferenceUtil.get().set("user_pwd", activity.passwordField.getText().toString());
                    SharePreferenceUtil.get().set("user_balance", resp.getBalance());
                    SharePreferenceUtil.get().set("user_favorcode", resp.getFavorCode());
                    SharePreferenceUtil.get().set("user_imgurl", resp.getImgUrl());
                    activity.finish();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            default:
                activity.showStatus(statusCode);
                break;
        }
    }
}
