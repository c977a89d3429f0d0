/*
 * Runs SetActivity's settings-screen UI updates. Message 0 follows a cache clear, 1 shows the
 * cache size, and 10010 shows the upgrade dialog from the activity's downloadInfo.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.io.File;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.util.FileSizeFormatter;
import com.spark.sparkcloudenglish.util.StorageConfig;

class SetHandler extends Handler {
	final SetActivity activity;
	SetHandler(SetActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 0: { //清除缓存
				activity.showToast("");
				activity.cacheSizeText.setText("");
				break;
			}
			case 1: { //缓存大小
				activity.showToast("");
				// Adds the sizes of both cache folders and rounds to two decimals. For example, a
				// sum of 3.14159 becomes 314.159, rounds to 314, and 314 / 100.0 gives 3.14.
				activity.cacheSizeText.setText(
						(float) (Math.round((FileSizeFormatter.getFolderSize(new File(StorageConfig.imageCacheDir)) 
						+ FileSizeFormatter.getFolderSize(new File(StorageConfig.cacheDir))) * 100)) / 100.0 + "");
				break;
			}
			case 10010: { //弹出升级信息
				activity.dialogTitle.setText(
						activity.downloadInfo.getDes().replace("", "\r\n"));
				activity.dialogMessage.setText(activity.getString(R.string.apk_size, 
						FileSizeFormatter.format(activity.downloadInfo.getSize())));
				// Mode 2, set by UpdateCheckCallback for a forced update, hides the cancel button
				// so no cancel option is offered.
				if (activity.downloadInfo.getMode() == 2) {
					activity.dialogCancelButton.setVisibility(View.GONE);
				}
				activity.upgradeDialog.show();
				break;				
			}
		}
	}
}
