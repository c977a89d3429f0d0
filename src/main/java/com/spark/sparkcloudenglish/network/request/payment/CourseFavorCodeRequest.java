/*
 * Builds the XML body and URL that ask for discount codes for a course. money, type and courseId
 * come from the constructor. sid and c_s are read from AppConfig when buildContent runs, and the
 * five values are written as attributes of one req element, in that order.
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
 * 获取课程优惠码请求
 * 
 * **/
public class CourseFavorCodeRequest extends BaseRequest {
	
	/**
	 * money is a string and is written unchanged, so the caller decides its format, for example
	 * "99.00" or "99".
	 */
	private String money;
	private String type;
	private String courseId;
	
	public CourseFavorCodeRequest(String money, String type, String courseId) {
		super();
		this.money = money;
		this.type = type;
		this.courseId = courseId;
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
			serializer.attribute(null, "money", money);
			serializer.attribute(null, "type", type);
			// The course id goes out as course_id, while BalanceRequest and LowestDiscountRequest
			// send it as id.
			serializer.attribute(null, "course_id", courseId);
			serializer.endTag(null, "req");
			serializer.endDocument();
		} catch (IOException e) {
			IApp.getInstance().manager.log(e.getMessage());
		}
		return writer.toString();
	}
	
	@Override
	public String getUrl() {
		return super.getUrl() + "get_course_favorcode.do";
	}
	
}
