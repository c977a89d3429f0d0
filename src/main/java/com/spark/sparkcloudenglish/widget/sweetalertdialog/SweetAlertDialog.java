/*
 * Dialog with a title, content text and a confirm button, styled by alert_dialog. The setters
 * return the dialog for chaining but only store values, and onCreate copies them into the views.
 * So set them before the dialog is first shown; later calls do not reach the views.
 */
package com.spark.sparkcloudenglish.widget.sweetalertdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;

/**
 * 提示对话框：标题、内容和确定按钮，成功类型带一个成功标记
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {

	public static final int NORMAL_TYPE = 0;
	/**
	 * Only this value shows success_frame; every other value hides it.
	 */
	public static final int SUCCESS_TYPE = 2;

	private int alertType;
	private String titleText;
	private String contentText;
	private OnSweetClickListener confirmClickListener;

	public SweetAlertDialog(Context context, int alertType) {
		super(context, R.style.alert_dialog);
		this.alertType = alertType;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alert_dialog);
		((TextView) findViewById(R.id.title_text)).setText(titleText);
		((TextView) findViewById(R.id.content_text)).setText(contentText);
		findViewById(R.id.success_frame).setVisibility(alertType == SUCCESS_TYPE ? View.VISIBLE : View.GONE);
		findViewById(R.id.confirm_button).setOnClickListener(this);
	}

	public SweetAlertDialog setTitleText(String text) {
		titleText = text;
		return this;
	}

	public SweetAlertDialog setContentText(String text) {
		contentText = text;
		return this;
	}

	public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
		confirmClickListener = listener;
		return this;
	}

	@Override
	public void onClick(View v) {
		// The dialog is closed before the listener runs, so the listener's own work follows a
		// dismissed dialog.
		dismiss();
		if (confirmClickListener != null) {
			confirmClickListener.onClick(this);
		}
	}
}
