/*
 * Checked exception carrying a message, also kept in a public field, and a code.
 */
package com.spark.sparkcloudenglish.exception;

public class ApiException extends Exception {
	public String message = null;
	public int code = 0;

	public ApiException(String message) {
		super(message);
		this.message = message;
	}
}
