/*
 * Closes the feedback screen when the thank-you dialog is confirmed, reaching FeedBackActivity
 * through the callback that created this listener.
 */
package com.spark.sparkcloudenglish.ui.my;

import com.spark.sparkcloudenglish.widget.sweetalertdialog.OnSweetClickListener;
import com.spark.sparkcloudenglish.widget.sweetalertdialog.SweetAlertDialog;

class FeedbackDialogListener implements OnSweetClickListener {
	final FeedbackCallback callback;
	FeedbackDialogListener(FeedbackCallback callback) {
		this.callback = callback;
	}
	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		callback.activity.finish();
	}
}
