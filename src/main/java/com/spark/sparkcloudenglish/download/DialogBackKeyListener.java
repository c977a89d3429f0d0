/*
 * Consumes the Back key for the progress dialog it is set on, returning true so the dialog stays
 * open; every other key returns false for normal handling.
 */
package com.spark.sparkcloudenglish.download;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogBackKeyListener implements DialogInterface.OnKeyListener {
	final ApkDownloader downloader;

    DialogBackKeyListener(ApkDownloader apkDownloader) {
		downloader = apkDownloader;
	}

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }

        return false;
    }

}
