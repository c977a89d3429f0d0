/*
 * Overrides parseElement with an empty body, so nothing is read from the root element.
 */
package com.spark.sparkcloudenglish.response.parser;

import org.w3c.dom.Element;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class AckResponse extends XmlResponseParser {

	@Override
	public void parseElement(Element root) throws ParseException {
	}

}
