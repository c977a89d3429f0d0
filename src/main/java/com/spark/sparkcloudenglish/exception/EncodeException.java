/*
 * ApiException raised when a request body cannot be built.
 */
package com.spark.sparkcloudenglish.exception;

public class EncodeException extends ApiException {
	
	public EncodeException(String message) {
		super(message);
	}
	
}
