/*
 * Shows the recharge form with a phone field and a coupon field; PhoneTextWatcher and
 * CodeTextWatcher keep phoneValid and codeValid current as the user types. The recharge button
 * checks, in order, for an empty phone, a phone that is not 11 characters, an empty coupon and a
 * coupon that is not 6 characters. It shows the first matching alert inside container. When all
 * four checks pass, it shows a success dialog, and confirming that dialog finishes the host
 * activity through RechargeSuccessListener.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.widget.ClearEditText;
import com.spark.sparkcloudenglish.widget.dialog.ConfirmDialog;
import com.spark.sparkcloudenglish.widget.sweetalertdialog.SweetAlertDialog;

/**
 * 充值界面
 */
public class RechargeFragment extends Fragment implements View.OnClickListener{
	private View rootView;
	private ViewGroup container;
	/**
	 * Package-visible so that the two watchers can read the current text.
	 */
	ClearEditText phoneEdit,codeEdit;
	private Button rechargeButton;
	/**
	 * Written only by the watchers. Both start false, so a field that was never edited counts as
	 * invalid.
	 */
	boolean phoneValid=false,codeValid=false;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView=inflater.inflate(R.layout.fragment_recharge, null);
		// Inner view inside which each alert dialog is attached.
		this.container=(ViewGroup) rootView.findViewById(R.id.container);
		phoneEdit=(ClearEditText) rootView.findViewById(R.id.editText_recharge_phone);
		codeEdit=(ClearEditText) rootView.findViewById(R.id.editText_recharge_coupon);
		rechargeButton=(Button) rootView.findViewById(R.id.button_recharge);
		rechargeButton.setOnClickListener(this);
		phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
		codeEdit.addTextChangedListener(new CodeTextWatcher(this));
		return rootView;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.button_recharge:
			// Empty checks come before format checks, so an empty field gets its own message
			// instead of the format error. For example, a 7-character phone passes this test and
			// then fails on phoneValid with account_format_wrong.
			if(phoneEdit.getText().toString().equals("")){
				ConfirmDialog sweetDialog=ConfirmDialog.create(getActivity(),
						getResources().getString(R.string.phone_no_empty), ConfirmDialog.TYPE_ALERT);
		    	sweetDialog.attachTo(container);
		    	sweetDialog.setAnimations(R.anim.rolluptodown, R.anim.rolldowntoup);
		    	sweetDialog.show();
				break;
			}else if(!phoneValid){
				ConfirmDialog sweetDialog=ConfirmDialog.create(getActivity(),
						getResources().getString(R.string.account_format_wrong), ConfirmDialog.TYPE_ALERT);
		    	sweetDialog.attachTo(container);
		    	sweetDialog.setAnimations(R.anim.rolluptodown, R.anim.rolldowntoup);
		    	sweetDialog.show();
				break;
			}else if(codeEdit.getText().toString().equals("")){
				ConfirmDialog sweetDialog=ConfirmDialog.create(getActivity(), 
						getResources().getString(R.string.please_put_coupon), ConfirmDialog.TYPE_ALERT);
		    	sweetDialog.attachTo(container);
		    	sweetDialog.setAnimations(R.anim.rolluptodown, R.anim.rolldowntoup);
		    	sweetDialog.show();
				break;
			}else if(!codeValid){
				ConfirmDialog sweetDialog=ConfirmDialog.create(getActivity(), 
						getResources().getString(R.string.coupon_format_wrong), ConfirmDialog.TYPE_ALERT);
		    	sweetDialog.attachTo(container);
		    	sweetDialog.setAnimations(R.anim.rolluptodown, R.anim.rolldowntoup);
		    	sweetDialog.show();
				break;
			}
			// Reached only when none of the four checks broke out of the switch.
			new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
			.setTitleText("充值成功")
	        .setContentText("努力学习，day day up!")
	        .setConfirmClickListener(new RechargeSuccessListener(this)).show();
			break;
		}
	}

	
}
