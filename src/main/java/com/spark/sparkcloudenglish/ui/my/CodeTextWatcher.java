/*
 * Recomputes RechargeFragment.codeValid after every edit of the coupon field. The flag is true
 * only when the field holds exactly six characters, and the fragment's onClick reads it before it
 * accepts a recharge.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.text.Editable;
import android.text.TextWatcher;

class CodeTextWatcher implements TextWatcher{
	final RechargeFragment fragment;
	
	CodeTextWatcher(RechargeFragment rechargeFragment) {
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
		if(fragment.codeEdit.getText().toString().length()==6){
			fragment.codeValid=true;
		}else{
			fragment.codeValid=false;
		}
	}

}
