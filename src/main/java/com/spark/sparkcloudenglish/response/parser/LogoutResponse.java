/*
 * Accepts the root element in parseElement without reading anything, leaving this parser with no
 * fields to fill.
 */
package com.spark.sparkcloudenglish.response.parser;

import org.w3c.dom.Element;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class LogoutResponse extends XmlResponseParser {

	@Override
	public void parseElement(Element root) throws ParseException {
	}

}
