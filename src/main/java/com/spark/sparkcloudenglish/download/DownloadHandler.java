/*
 * Runs on the Looper the downloader was created on and turns the worker's status codes into UI
 * work: 0 sets the bar maximum, 1 updates progress, -1 reports failure and 2 reports completion.
 */
package com.spark.sparkcloudenglish.download;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.spark.sparkcloudenglish.util.FileUtils;

import java.io.File;

class DownloadHandler extends Handler {

    final ApkDownloader downloader;

DownloadHandler(ApkDownloader apkDownloader) {
    this.downloader = apkDownloader;
}

@Override
public void handleMessage(Message msg) {
    switch (msg.what) {
        case 0: {
            // No break here: code 0 falls through to case 1, so setting the maximum also refreshes
            // the progress.
            downloader.progressBar.setMax((int) downloader.totalBytes);
        }
        case 1: {
            downloader.progressBar.setProgress((int) downloader.downloadedBytes);

            break;
        }
        case -1: {
            // On failure the dialog closes and, when a callback is set, it gets the bytes so far
            // and the partial file at filePath is deleted.
            if (downloader.progressDialog != null) {
                downloader.progressDialog.dismiss();
            }
            if (downloader.callback != null) {
                downloader.callback.onFailed(downloader.downloadedBytes);
                File file=new File(downloader.filePath);
                if (file.exists()) {
                    FileUtils.deleteFile(downloader.filePath);
                }
            }
            break;
        }
        case 2: {
            Log.i("ApkDownload","下载完成");
            if (downloader.progressDialog != null) {
                downloader.progressDialog.dismiss();
            }
            Toast.makeText(downloader.context, "已下载完毕", Toast.LENGTH_SHORT).show();
            if (downloader.callback != null) {
                Log.i("ApkDownload","开始回调");
                // obj holds the boxed int from sendStatus; only data 2, sent after the move to
                // savePath, triggers onComplete.
                int data = (Integer) msg.obj;
                if (data == 2) {
                    downloader.callback.onComplete(downloader.downloadedBytes);
                }
            }
            break;
        }
    }
    super.handleMessage(msg);
}
    }
