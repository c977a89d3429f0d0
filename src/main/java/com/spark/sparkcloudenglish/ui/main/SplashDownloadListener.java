/*
 * Ends the splash upgrade: a failed download shows a toast and closes the splash screen, and a
 * completed one hands the file to the installer.
 */
package com.spark.sparkcloudenglish.ui.main;

import com.spark.sparkcloudenglish.download.DownloadCallback;
import com.spark.sparkcloudenglish.util.FileUtils;
import com.spark.sparkcloudenglish.widget.NetworkUtils;

class SplashDownloadListener implements DownloadCallback {
	final SplashActivity activity;

	SplashDownloadListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailed(long bytesDownloaded) {
		activity.showToast("");
		activity.finish();
	}

	@Override
	public void onComplete(long bytesDownloaded) {
		// The path is rebuilt the same way the download target was, so downloadInfo's URL must not
		// change between the start of the download and its completion.
		NetworkUtils.installApk(activity, FileUtils.downloadDir + FileUtils.fileNameOf(activity.downloadInfo.getUrl()));
	}
}
