/*
 * Handles the server's reply to the charge request. On return code 0 it stores the new balance and
 * shows a success dialog, and confirming that dialog closes the host activity through
 * PayDialogListener. Other codes only close the progress dialog.
 */
package com.spark.sparkcloudenglish.ui.my;

import java.io.IOException;

import org.cj.comm.SharePreferenceUtil;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.BalanceResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;
import com.spark.sparkcloudenglish.widget.sweetalertdialog.SweetAlertDialog;

class PayCallback implements ResultCallback {
	final AlipayPayFragment fragment;
	PayCallback(AlipayPayFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onResult(ResponseParser response, int status) {
		DialogUtil.dismissProgressDialog();
		BalanceResponse balanceResponse = (BalanceResponse) response;
		switch (balanceResponse.returnCode) {
			case 0: {
				try {
					// The balance is saved under "user_balance". If saving throws, the error is
					// printed and the success dialog is still shown.
					SharePreferenceUtil.get().set("user_balance", balanceResponse.getBalance());
				} catch (IOException e) {
					e.printStackTrace();
				}
				SweetAlertDialog dialog = new SweetAlertDialog(fragment.getActivity(), 
						SweetAlertDialog.SUCCESS_TYPE);
				dialog.setTitleText("")
					.setContentText("")
					.setConfirmClickListener(new PayDialogListener(this))
					.show();
				break;
			}
		}
	}
}
