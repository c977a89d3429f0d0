/*
 * Builds the XML body and URL that ask for the lowest discounted price of a course. The course id
 * and price come from the constructor. The session token and channel are read from AppConfig at
 * build time, and all four are written as attributes of a single req element.
 */
package com.spark.sparkcloudenglish.network.request.payment;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

/**
 * 得到最优惠的价格
 * 
 * */
public class LowestDiscountRequest extends BaseRequest {
	
	private String courseId;
	/**
	 * price is kept as a string and sent exactly as given, with no numeric parsing here.
	 */
	private String price;
	
	public LowestDiscountRequest(String courseId, String price) {
		super();
		this.courseId = courseId;
		this.price = price;
	}
	
	@Override
	public String buildContent() {
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", true);
			serializer.startTag(null, "req");
			serializer.attribute(null, "sid", AppConfig.token);
			serializer.attribute(null, "c_s", String.valueOf(AppConfig.channel));
			serializer.attribute(null, "id", courseId);
			serializer.attribute(null, "price", price);
			serializer.endTag(null, "req");
			serializer.endDocument();
		} catch (IOException e) {
			IApp.getInstance().manager.log(e.getMessage());
		}
		return writer.toString();
	}
	
	@Override
	public String getUrl() {
		return super.getUrl() + "get_lowest_discount.do";
	}
	
}
