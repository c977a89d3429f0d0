/*
 * Receives the download outcome; both methods get the bytes downloaded so far.
 */
package com.spark.sparkcloudenglish.download;

public interface DownloadCallback {

	public void onComplete(long filesize);

	public void onFailed(long filesize);

}
