/*
 * ApiException raised when a response body cannot be parsed.
 */
package com.spark.sparkcloudenglish.exception;

public class ParseException extends ApiException {

	public ParseException(String message) {
		super(message);
	}

}
