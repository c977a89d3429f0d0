/*
 * Keeps the fragment's hasAmount flag in step with the amount field. After each edit it is true
 * for any non-empty text, including spaces or non-numbers, and false only for an empty field.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.text.Editable;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {
	final AlipayPayFragment fragment;
	AmountTextWatcher(AlipayPayFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}
	@Override
	public void afterTextChanged(Editable s) {
		if (fragment.amountInput.getText().toString().equals("")) {
			fragment.hasAmount = false;
		} else {
			fragment.hasAmount = true;
		}
	}
}
