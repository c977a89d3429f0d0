/*
 * Parses an order-confirmation reply by reading four attributes straight from the root element.
 * Fields start as "" and DOM getAttribute returns "" for a missing attribute, so the getters never
 * return null after parsing. LowestDiscountResponse reuses this parsing unchanged.
 */
package com.spark.sparkcloudenglish.net.api.response.order;

import org.w3c.dom.Element;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class OrderEnsureResponse extends XmlResponseParser {

	private String discountId = "";
	private String voucherId = "";
	private String unusedCode = "";
	private String payAmount = "";

	public String getDiscountId() {
		return discountId;
	}

	public String getVoucherId() {
		return voucherId;
	}

	public String getUnusedCode() {
		return unusedCode;
	}

	public String getPayAmount() {
		return payAmount;
	}

	@Override
	public void parseElement(Element root) throws ParseException {
		// Attributes are read from the root itself, not from child elements.
		this.discountId = root.getAttribute("discount_id");
		this.voucherId = root.getAttribute("voucher_id");
		this.unusedCode = root.getAttribute("unused_code");
		this.payAmount = root.getAttribute("pay_amount");
	}
}
