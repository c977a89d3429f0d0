/*
 * Lets the user change the password. initViews binds the three password fields and the submit
 * button. onClick runs six checks in order and shows the first failure as an alert inside
 * container. Only when all pass does it send a ChangePasswordRequest, and the reply goes to
 * ResetPwdCallback through requestCallback.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.net.request.ChangePasswordRequest;
import com.spark.sparkcloudenglish.response.parser.SubmitResponse;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.widget.ClearEditText;
import com.spark.sparkcloudenglish.widget.dialog.ConfirmDialog;

import org.cj.comm.SharePreferenceUtil;

public class ResetPwdActivity extends BaseActivity implements View.OnClickListener{
	private ViewGroup container;
	private ClearEditText currentPwdEdit, confirmPwdEdit;
	private Button submitButton;
	
	@Override
	public void initViews() {
		setContentView(R.layout.activity_reset_password);
		showBackButton();
		setTitleText(getResources().getString(R.string.title_reset_password));
		container=(ViewGroup) findViewById(R.id.container);
		currentPwdEdit=(ClearEditText) findViewById(R.id.editText_pwd_current);
		newPwdEdit=(ClearEditText)findViewById(R.id.editText_pwd_new);
		confirmPwdEdit=(ClearEditText)findViewById(R.id.editText_pwd_confirm);
		submitButton=(Button)findViewById(R.id.button_submit);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void initData() {
	
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.button_submit:
			if(currentPwdEdit.getText().toString().equals("")){
				ConfirmDialog sweetDialog=ConfirmDialog.create(this, "请填写当前密码", ConfirmDialog.TYPE_ALERT);
		    	sweetDialog.attachTo(container);
		    	sweetDialog.setAnimations(R.anim.rolluptodown, R.anim.rolldowntoup);
		    	sweetDialog.show();
		    	break;
			}else if(!currentPwdEdit.getText().toString().equals(SharePreferenceUtil.get().getString("user_pwd"))){
				ConfirmDialog sweetDialog=ConfirmDialog.create(this, "当前密码不正确", ConfirmDialog.TYPE_ALERT);
		    	sweetDialog.attachTo(container);
		    	sweetDialog.setAnimations(R.anim.rolluptodown, R.anim.rolldowntoup);
		    	sweetDialog.show();
		    	break;
			}else if(newPwdEdit.getText().toString().equals("")){
				ConfirmDialog sweetDialog=ConfirmDialog.create(this, "请填写新密码", ConfirmDialog.TYPE_ALERT);
		    	sweetDialog.attachTo(container);
		    	sweetDialog.setAnimations(R.anim.rolluptodown, R.anim.rolldowntoup);
		    	sweetDialog.show();
		    	break;
			}else if(confirmPwdEdit.getText().toString().equals("")){
				ConfirmDialog sweetDialog=ConfirmDialog.create(this, "请填写确认密码", ConfirmDialog.TYPE_ALERT);
		    	sweetDialog.attachTo(container);
		    	sweetDialog.setAnimations(R.anim.rolluptodown, R.anim.rolldowntoup);
		    	sweetDialog.show();
		    	break;
			}else if(!newPwdEdit.getText().toString().equals(confirmPwdEdit.getText().toString())){
				ConfirmDialog sweetDialog=ConfirmDialog.create(this, "新密码与确认密码不一致", ConfirmDialog.TYPE_ALERT);
		    	sweetDialog.attachTo(container);
		    	sweetDialog.setAnimations(R.anim.rolluptodown, R.anim.rolldowntoup);
		    	sweetDialog.show();
		    	break;
			}else if(newPwdEdit.getText().toString().equals(currentPwdEdit.getText().toString())){
				ConfirmDialog sweetDialog=ConfirmDialog.create(this, "新密码与当前密码一致", ConfirmDialog.TYPE_ALERT);
		    	sweetDialog.attachTo(container);
		    	sweetDialog.setAnimations(R.anim.rolluptodown, R.anim.rolldowntoup);
		    	sweetDialog.show();
		    	break;
			}	
			// Sends the saved password as the old one; the earlier check has already made it equal
			// to the typed current password. The channel is turned into a string by appending "".
			executeRequest(new ChangePasswordRequest(AppConfig.token,
					SharePreferenceUtil.get().getString("user_pwd"), newPwdEdit.getText().toString(), AppConfig.channel+""), 
					new SubmitResponse(), requestCallback, "修改密码中");
			
			break;
		}
	}
	
	/**
	 * Field initialisers run when the activity object is constructed, so the callback exists
	 * before any submit click can use it.
	 */
	ResultCallback requestCallback=new ResetPwdCallback(this);

	

	/**
	 * Package-visible, unlike the other two password fields; it is assigned in initViews together
	 * with them.
	 */
	ClearEditText newPwdEdit;
	
	
}
