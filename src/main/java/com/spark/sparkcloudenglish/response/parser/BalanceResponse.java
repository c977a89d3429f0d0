/*
 * Reads the zhanghuyue attribute of the root element into balance, which getBalance returns;
 * before parsing, or when the attribute is absent, it is an empty string.
 */
package com.spark.sparkcloudenglish.response.parser;

import org.w3c.dom.Element;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class BalanceResponse extends XmlResponseParser {
	
	private String balance = ""; 

	public String getBalance() {
		return balance;
	}



	@Override
	public void parseElement(Element root) throws ParseException {
		this.balance= root.getAttribute("zhanghuyue");
	}

}
