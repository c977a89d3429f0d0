/*
 * When the registration success dialog is confirmed, posts an empty message with code 1001 to the
 * registration activity's handler, which decides what follows.
 */
package com.spark.sparkcloudenglish.ui.main;

import com.spark.sparkcloudenglish.widget.sweetalertdialog.SweetAlertDialog;
import com.spark.sparkcloudenglish.widget.sweetalertdialog.OnSweetClickListener;

class RegisterSuccessDialogListener implements OnSweetClickListener {

    final RegisterResponseHandler owner;

    RegisterSuccessDialogListener(RegisterResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        owner.activity.handler.sendEmptyMessage(1001);
    }
}
