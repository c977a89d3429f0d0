/*
 * Copies the favor_code and discount attributes of the root element into two string fields read
 * through getFavorCode and getDiscount; an absent attribute gives an empty string, and both stay
 * null until parseElement runs.
 */
package com.spark.sparkcloudenglish.response.parser;

import org.w3c.dom.Element;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class CouponResponse extends XmlResponseParser{
	
	private String favorCode;	 	
	private String discount;       

	public String getFavorCode() {
		return favorCode;
	}

	public String getDiscount() {
		return discount;
	}



	@Override
	public void parseElement(Element root) throws ParseException {
		this.favorCode = root.getAttribute("favor_code") == null ? "" : root.getAttribute("favor_code");
		this.discount= root.getAttribute("discount") == null ? "" : root.getAttribute("discount");
	}
	
}
