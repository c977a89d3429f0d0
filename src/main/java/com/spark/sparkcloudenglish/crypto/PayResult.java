/*
 * Pulls the resultStatus value out of a payment result string made of semicolon-separated
 * key={value} parts.
 */
package com.spark.sparkcloudenglish.crypto;

/**
 * 支付宝返回的结果：resultStatus={..};memo={..};result={..}
 */
public class PayResult {

	public String resultStatus;

	public PayResult(String rawResult) {
		for (String part : rawResult.split(";")) {
			if (part.startsWith("resultStatus={")) {
				// The value is taken between the opening brace and the last closing brace, so
				// "resultStatus={42}" yields "42". If no part starts with resultStatus, the field
				// stays null.
				resultStatus = part.substring("resultStatus={".length(), part.lastIndexOf("}"));
			}
		}
	}
}
