/*
 * Posts message 1001 to the reset activity's handler when the success dialog is confirmed; 1001 is
 * the code RecoverPwdHandler answers by logging in with the new password.
 */
package com.spark.sparkcloudenglish.ui.main;

import com.spark.sparkcloudenglish.widget.sweetalertdialog.SweetAlertDialog;
import com.spark.sparkcloudenglish.widget.sweetalertdialog.OnSweetClickListener;

class RecoverPwdSuccessDialogListener implements OnSweetClickListener {

    final RecoverPwdResponseHandler owner;

    RecoverPwdSuccessDialogListener(RecoverPwdResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        owner.activity.handler.sendEmptyMessage(1001);
    }
}
