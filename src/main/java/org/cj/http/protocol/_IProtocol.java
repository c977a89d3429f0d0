/*
 * Contract for one request-and-reply exchange: it gives the URL and the encoded request body, then
 * parses the reply bytes. Its checked exceptions keep an encoding failure apart from XML, I/O,
 * decode, server-error and session-timeout failures while parsing.
 */
package org.cj.http.protocol;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.cj.androidexception.DecodeMessageException;
import org.cj.androidexception.EncodeMessageException;
import org.cj.androidexception.ServerErrorException;
import org.cj.androidexception.SessionTimeoutException;
import org.xml.sax.SAXException;

/**
 * 协议对象: 请求地址与请求数据, 解析响应数据
 */
public interface _IProtocol {
	String getRequestUrl();

	/**
	 * A failure to build the body is reported as EncodeMessageException.
	 */
	byte[] getRequestXMLData() throws EncodeMessageException;

	/**
	 * XML setup and parsing errors surface as ParserConfigurationException or SAXException.
	 */
	void parseResponseData(byte[] data) throws ParserConfigurationException, SAXException, IOException,
			DecodeMessageException, ServerErrorException, SessionTimeoutException;
}
