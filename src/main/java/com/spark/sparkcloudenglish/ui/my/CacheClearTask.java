package com.spark.sparkcloudenglish.ui.my;

import android.os.Looper;

import org.cj.comm.FileUtils;

import com.spark.sparkcloudenglish.util.StorageConfig;

class CacheClearTask implements Runnable{
	
	final SetActivity activity;
	
	CacheClearTask(SetActivity setActivity) {
		this.activity=setActivity;
	}

	@Override
	public void run() {
		Looper.prepare();
		if (FileUtils.deleteFile2(StorageConfig.cacheDir)
				&& FileUtils.deleteFile2(StorageConfig.imageCacheDir)) {
			activity.handler.sendEmptyMessage(0);
		} else {
			activity.handler.sendEmptyMessage(1);
		}
	}
}
