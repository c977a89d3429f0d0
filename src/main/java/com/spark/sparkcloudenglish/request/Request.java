/*
 * Describes one network call: the worker reads its URL, body bytes and extra bytes to build the
 * HTTP executor.
 */
package com.spark.sparkcloudenglish.request;

import java.io.UnsupportedEncodingException;

import com.spark.sparkcloudenglish.exception.EncodeException;

public interface Request {
	/**
	 * 获取URL
	 * @return
	 */
	public String getUrl();

	/**
	 * 获取内容 
	 * @return
	 */
    public byte []getBody() throws UnsupportedEncodingException, EncodeException;
    
    public byte []getExtra();
}
