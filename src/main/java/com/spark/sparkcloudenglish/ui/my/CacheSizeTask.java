/*
 * Adds up the byte sizes of the video cache directory and the image cache directory on a
 * background thread, then writes the formatted total into SetActivity's cache size label.
 */
package com.spark.sparkcloudenglish.ui.my;

import java.io.File;

import com.spark.sparkcloudenglish.util.FileSizeFormatter;
import com.spark.sparkcloudenglish.util.StorageConfig;

class CacheSizeTask implements Runnable{
	final SetActivity activity;
	
	CacheSizeTask(SetActivity setActivity) {
		this.activity=setActivity;
	}

	@Override
	public void run() {
		long videoSize, imgSize;
		try {
			videoSize = FileSizeFormatter.getSize(new File(
					StorageConfig.cacheDir));
			imgSize = FileSizeFormatter.getSize(new File(
					StorageConfig.imageCacheDir));
			activity.cacheSizeText.setText(FileSizeFormatter.format((videoSize + imgSize)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
