/*
 * Stores the root element's vc attribute, read back with getVc; it is null before parsing and an
 * empty string when the attribute is missing.
 */
package com.spark.sparkcloudenglish.response.parser;

import org.w3c.dom.Element;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class VerifyCodeResponse extends XmlResponseParser {
	
	private String vc;

	public String getVc() {
		return vc;
	}


	@Override
	public void parseElement(Element root) throws ParseException {
		this.vc = root.getAttribute("vc") == null ? "" : root
				.getAttribute("vc");
	}

}
