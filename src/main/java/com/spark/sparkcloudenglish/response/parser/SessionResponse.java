/*
 * Stores the root element's sid and user_id attributes in the private fields sid and userId, each
 * falling back to an empty string when the attribute is missing.
 */
package com.spark.sparkcloudenglish.response.parser;

import org.w3c.dom.Element;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class SessionResponse extends XmlResponseParser {
	
	private String sid;
	private String userId;	 

	@Override
	public void parseElement(Element root) throws ParseException {
		 this.sid = root.getAttribute("sid") == null ? "" : root.getAttribute("sid");
		 this.userId = root.getAttribute("user_id") == null ? "" : root.getAttribute("user_id");
	}
	
}
