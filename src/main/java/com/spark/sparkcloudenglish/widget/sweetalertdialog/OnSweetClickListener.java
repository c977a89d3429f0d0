/*
 * Called with the dialog when its confirm button is tapped.
 */
package com.spark.sparkcloudenglish.widget.sweetalertdialog;

public interface OnSweetClickListener {
	public void onClick(SweetAlertDialog sweetAlertDialog);
}
