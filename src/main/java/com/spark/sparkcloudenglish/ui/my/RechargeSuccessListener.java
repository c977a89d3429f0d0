/*
 * Confirm handler for the recharge success dialog: pressing confirm finishes the activity that
 * hosts RechargeFragment.
 */
package com.spark.sparkcloudenglish.ui.my;

import com.spark.sparkcloudenglish.widget.sweetalertdialog.OnSweetClickListener;
import com.spark.sparkcloudenglish.widget.sweetalertdialog.SweetAlertDialog;

class RechargeSuccessListener implements OnSweetClickListener{
	final RechargeFragment fragment;
	
	RechargeSuccessListener(RechargeFragment rechargeFragment) {
		this.fragment=rechargeFragment;
	}
	
	@Override
	public void onClick(SweetAlertDialog sDialog) {
		 fragment.getActivity().finish();
	}
}
