package com.spark.sparkcloudenglish.ui.my;

import com.spark.sparkcloudenglish.download.DownloadCallback;

class SetTaskListener implements DownloadCallback {
	final SetActivity activity;
	SetTaskListener(SetActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onFailed(long taskId) {
		activity.showToast("");
		activity.onError(taskId);
		activity.finish();
	}
	@Override
	public void onComplete(long taskId) { //下载完成后安装apk
		activity.onComplete(0);
	}
}
