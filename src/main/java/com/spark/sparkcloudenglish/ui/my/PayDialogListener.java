/*
 * Finishes the activity hosting AlipayPayFragment when the payment success dialog is confirmed,
 * reaching it through the PayCallback that created this listener.
 */
package com.spark.sparkcloudenglish.ui.my;

import com.spark.sparkcloudenglish.widget.sweetalertdialog.OnSweetClickListener;
import com.spark.sparkcloudenglish.widget.sweetalertdialog.SweetAlertDialog;

class PayDialogListener implements OnSweetClickListener {
	final PayCallback callback;
	PayDialogListener(PayCallback callback) {
		this.callback = callback;
	}
	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		callback.fragment.getActivity().finish();
	}
}
