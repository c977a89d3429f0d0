/*
 * Keeps the root element's sum attribute as a string in a private field, empty when the attribute
 * is absent.
 */
package com.spark.sparkcloudenglish.response.parser;

import org.w3c.dom.Element;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class SumResponse extends XmlResponseParser {
	
	private String sum; 
	@Override
	public void parseElement(Element root) throws ParseException {
		this.sum= root.getAttribute("sum") == null ? "" : root.getAttribute("sum");
	}
	
}
