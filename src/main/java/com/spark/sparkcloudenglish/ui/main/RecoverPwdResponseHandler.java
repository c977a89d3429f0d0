/*
 * Handles the reply to the password reset request. After dismissing the progress dialog it
 * branches on the parsed return code. Code 0 shows a success dialog whose confirm button leads on
 * to the automatic login, 500 shows the server's description as a toast, and any other code passes
 * the HTTP status code to showStatus.
 */
package com.spark.sparkcloudenglish.ui.main;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.SessionResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.widget.sweetalertdialog.SweetAlertDialog;

class RecoverPwdResponseHandler implements ResultCallback {

    final RecoverPwdActivity activity;

    RecoverPwdResponseHandler(RecoverPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ResponseParser parser, int statusCode) {
        DialogUtil.dismissProgressDialog();
        SessionResponse resp = (SessionResponse) parser;
        switch (resp.returnCode) {
            case 0:
                new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("密码修改成功")
                        .setContentText("努力学习，day day up!")
                        .setConfirmClickListener(new RecoverPwdSuccessDialogListener(this)).show();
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
