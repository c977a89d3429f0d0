/*
 * Handles the reply to the registration request once the progress dialog is dismissed, branching
 * on the parsed return code rather than the HTTP status. Code 0 shows a success dialog asking the
 * user to log in, 500 shows the server's description as a toast, and any other code passes the
 * HTTP status code to showStatus.
 */
package com.spark.sparkcloudenglish.ui.main;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.SessionResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.widget.sweetalertdialog.SweetAlertDialog;

class RegisterResponseHandler implements ResultCallback {

    final RigistActivity activity;

    RegisterResponseHandler(RigistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ResponseParser parser, int statusCode) {
        DialogUtil.dismissProgressDialog();
        SessionResponse resp = (SessionResponse) parser;
        switch (resp.returnCode) {
            case 0:
                new SweetAlertDialog(activity,
                        SweetAlertDialog.SUCCESS_TYPE).setTitleText("注册成功")
                        .setContentText("您已成为晨光班级的一员了，请登录")
                        .setConfirmClickListener(new RegisterSuccessDialogListener(this))
                        .show();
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
