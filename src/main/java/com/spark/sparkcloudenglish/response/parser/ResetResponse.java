/*
 * Overrides parseElement as an empty method; the root element passed in is ignored and nothing is
 * kept.
 */
package com.spark.sparkcloudenglish.response.parser;

import org.w3c.dom.Element;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class ResetResponse extends XmlResponseParser {

	@Override
	public void parseElement(Element root) throws ParseException {
	}

}
