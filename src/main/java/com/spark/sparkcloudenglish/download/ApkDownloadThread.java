/*
 * Thread whose only job is to run the given downloader's downloadLoop. Calling start runs it off
 * the caller's thread.
 */
package com.spark.sparkcloudenglish.download;

class ApkDownloadThread extends Thread {
	final ApkDownloader downloader;

    ApkDownloadThread(ApkDownloader apkDownloader) {
		downloader = apkDownloader;
	}

    @Override
    public void run() {
        downloader.downloadLoop();
    }

}
