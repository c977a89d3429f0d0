/*
 * Parses an order-info reply by copying two attributes of the root element into strings that
 * default to "".
 */
package com.spark.sparkcloudenglish.net.api.response.order;

import org.w3c.dom.Element;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class OrderInfoResponse extends XmlResponseParser {

	private String amount = "";
	private String remark = "";

	public String getAmount() {
		return amount;
	}

	public String getRemark() {
		return remark;
	}

	@Override
	public void parseElement(Element root) throws ParseException {
		// 账户余额与订单号
		this.amount = root.getAttribute("zhanghuyue");
		// A missing remark attribute leaves "" rather than null.
		this.remark = root.getAttribute("remark");
	}
}
