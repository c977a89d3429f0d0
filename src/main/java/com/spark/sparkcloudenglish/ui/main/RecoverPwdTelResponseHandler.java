/*
 * Handles the reply to the verification code request after dismissing the progress dialog. Return
 * code 0 writes the code from the response into the code field, 500 shows the server's description
 * as a toast, and any other code passes the HTTP status code to showStatus.
 */
package com.spark.sparkcloudenglish.ui.main;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.VerifyCodeResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class RecoverPwdTelResponseHandler implements ResultCallback {

    final RecoverPwdTelActivity activity;

    RecoverPwdTelResponseHandler(RecoverPwdTelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ResponseParser parser, int statusCode) {
        DialogUtil.dismissProgressDialog();
        VerifyCodeResponse resp = (VerifyCodeResponse) parser;
        switch (resp.returnCode) {
            case 0:
                activity.codeField.setText(resp.getVc());
                break;
            case 500:
                activity.showToast(resp.description);
                break;
            default:
                activity.showStatus(statusCode);
                break;
        }
    }
}
