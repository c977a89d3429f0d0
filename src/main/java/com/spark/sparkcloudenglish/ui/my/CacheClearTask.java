/*
 * Deletes the video and image cache directories on a background thread and reports the outcome to
 * SetActivity's handler: message 0 for success, 1 for failure.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.os.Looper;

import com.spark.sparkcloudenglish.util.FileUtils;
import com.spark.sparkcloudenglish.util.StorageConfig;

class CacheClearTask implements Runnable{
	
	final SetActivity activity;
	
	CacheClearTask(SetActivity setActivity) {
		this.activity=setActivity;
	}

	@Override
	public void run() {
		Looper.prepare();
		// The && short-circuits, so if deleting cacheDir fails, the image cache is not touched and
		// 1 is sent.
		if (FileUtils.deleteFile(StorageConfig.cacheDir)
				&& FileUtils.deleteFile(StorageConfig.imageCacheDir)) {
			activity.handler.sendEmptyMessage(0);
		} else {
			activity.handler.sendEmptyMessage(1);
		}
	}
}
