/*
 * Its parseElement does nothing with the root element, so parsing stores no values in this object.
 */
package com.spark.sparkcloudenglish.response.parser;

import org.w3c.dom.Element;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class RefreshResponse extends XmlResponseParser {

	@Override
	public void parseElement(Element root) throws ParseException {
	}

}
