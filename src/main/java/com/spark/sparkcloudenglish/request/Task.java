/*
 * Pairs a parser with the callback that later receives it.
 */
package com.spark.sparkcloudenglish.request;

public interface Task {
	
	public ResponseParser getParser();
	
	public ResultCallback getCallback();
	
}
