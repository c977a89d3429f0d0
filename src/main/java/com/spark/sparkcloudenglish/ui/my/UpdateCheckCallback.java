/*
 * Handles the upgrade-check reply for SetActivity.
 */
package com.spark.sparkcloudenglish.ui.my;

import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.response.parser.UpgradeResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

class UpdateCheckCallback implements ResultCallback {
	final SetActivity activity;
	UpdateCheckCallback(SetActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onResult(ResponseParser response, int status) {
		DialogUtil.dismissProgressDialog();
		UpgradeResponse upgradeResponse = (UpgradeResponse) response;
		// downloadInfo is stored before the code is checked, whatever the code is.
		activity.downloadInfo = upgradeResponse.getUpgradeInfo();
		switch (upgradeResponse.returnCode) {
			case 0: { //已是最新版本
				activity.showToast("已是最新版本");
				break;
			}
			case 1: { //有更新
				// Codes 1 and 2 differ only in the mode stored: 1 for an optional update, 2 for a
				// forced one. Both post 10010 so the handler shows the upgrade dialog. Other codes
				// only close the progress dialog.
				activity.downloadInfo.setMode(1);
				activity.handler.sendEmptyMessage(10010);
				break;
			}
			case 2: { //强制更新
				activity.downloadInfo.setMode(2);
				activity.handler.sendEmptyMessage(10010);
				break;
			}
		}
	}
}
