/*
 * Reacts to the APK download. On failure it shows a toast and closes SetActivity, and on
 * completion it installs the file at StorageConfig.apkPath. The task id is not used.
 */
package com.spark.sparkcloudenglish.ui.my;

import com.spark.sparkcloudenglish.download.DownloadCallback;
import com.spark.sparkcloudenglish.util.StorageConfig;
import com.spark.sparkcloudenglish.widget.NetworkUtils;

class SetTaskListener implements DownloadCallback {
	final SetActivity activity;
	SetTaskListener(SetActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onFailed(long taskId) {
		activity.showToast("");
		activity.finish();
	}
	@Override
	public void onComplete(long taskId) { //下载完成后安装apk
		NetworkUtils.installApk(activity, StorageConfig.apkPath);
	}
}
