/*
 * Leaves parseElement empty, so handling a reply with this parser extracts no values from its
 * root.
 */
package com.spark.sparkcloudenglish.response.parser;

import org.w3c.dom.Element;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class SubmitResponse extends XmlResponseParser {

	@Override
	public void parseElement(Element root) throws ParseException {
	}

}
