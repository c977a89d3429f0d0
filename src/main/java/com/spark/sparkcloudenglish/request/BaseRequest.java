/*
 * Base request that goes to cloudUrl with no extra data; subclasses supply only the text content,
 * which getBody logs and encodes as UTF-8.
 */
package com.spark.sparkcloudenglish.request;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.exception.EncodeException;

import java.io.UnsupportedEncodingException;

public abstract class BaseRequest implements Request {

	public String getUrl() {
		return AppConfig.cloudUrl;
	}

	public byte[] getBody() throws UnsupportedEncodingException, EncodeException {
		// Any failure here, including one thrown by buildContent, surfaces as EncodeException,
		// which the worker maps to result code 1281.
		try {
			String requestContent = buildContent();
			IApp.getInstance().manager.debug(requestContent);
			return requestContent.getBytes("utf-8");
		} catch (Exception e) {
			throw new EncodeException("编码异常");
		}
		
	}
	
	public byte []getExtra() {
		return null;
	}
	
	public abstract String buildContent();

}
