/*
 * Takes sid from the root element and the remaining user details from its first <user> descendant,
 * exposing each value through a getter; all fields stay null until parseElement runs.
 */
package com.spark.sparkcloudenglish.response.parser;

import org.w3c.dom.Element;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class UserInfoResponse extends XmlResponseParser {
	
	private String sid;
	private String id;
	private String name;
	private String tel;
	private String balance;
	private String favorCode;
	private String imgUrl;	 	
	private String discount;

	
	
	public String getSid() {
		return sid;
	}



	public String getId() {
		return id;
	}



	public String getName() {
		return name;
	}



	public String getTel() {
		return tel;
	}



	public String getBalance() {
		return balance;
	}



	public String getFavorCode() {
		return favorCode;
	}



	public String getImgUrl() {
		return imgUrl;
	}



	public String getDiscount() {
		return discount;
	}



	@Override
	public void parseElement(Element root) throws ParseException {
		 this.sid = root.getAttribute("sid") == null ? "" : root.getAttribute("sid");
		 // Only the first <user> is read; a root without one leaves userEle null for the attribute
		 // reads below.
		 Element userEle = (Element) root.getElementsByTagName("user").item(0);
		 
		 // The id, name, tel, balance, favor_code and discount attributes are copied as strings,
		 // each empty when absent.
		 this.id= userEle.getAttribute("id") == null ? "" : userEle.getAttribute("id");
		 this.name= userEle.getAttribute("name") == null ? "" : userEle.getAttribute("name");
		 this.tel= userEle.getAttribute("tel") == null ? "" : userEle.getAttribute("tel");
		 this.balance= userEle.getAttribute("balance") == null ? "" : userEle.getAttribute("balance");
		 this.favorCode= userEle.getAttribute("favor_code") == null ? "" : userEle.getAttribute("favor_code");
		 this.discount= userEle.getAttribute("discount") == null ? "" : userEle.getAttribute("discount");
		 
		 // imgUrl comes from the text of the first <img_url> inside the user element, kept without
		 // trimming.
		 Element urlEle = (Element) userEle.getElementsByTagName("img_url").item(0);
		 this.imgUrl = urlEle.getTextContent();
	}
	
}
