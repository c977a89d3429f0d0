package com.spark.sparkcloudenglish.download;

class DownloadThread2 extends Thread {
	final ApkDownloader downloader;

    DownloadThread2(ApkDownloader apkDownloader) {
		downloader = apkDownloader;
	}

    @Override
    public void run() {
        downloader.downloadLoop();
    }

}
