/*
 * Receives the parser and the worker's result code when a task finishes.
 */
package com.spark.sparkcloudenglish.request;

/**
 * 回调函数
 */
public interface ResultCallback {
	public void onResult(ResponseParser obj, int what);
}
