/*
 * Recomputes RechargeFragment.phoneValid after every edit of the phone field. The flag is true
 * only when the field holds exactly 11 characters, and the fragment's onClick reads it before it
 * accepts a recharge.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneTextWatcher implements TextWatcher{
	final RechargeFragment fragment;
	
	PhoneTextWatcher(RechargeFragment rechargeFragment) {
		this.fragment=rechargeFragment;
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
		if(fragment.phoneEdit.getText().toString().length()==11){
			fragment.phoneValid=true;
		}else{
			fragment.phoneValid=false;
		}
	}

}
