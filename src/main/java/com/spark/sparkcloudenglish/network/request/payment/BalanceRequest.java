/*
 * Builds the XML body and URL for a balance query about one course. Only the course id is stored.
 * sid and c_s are read from AppConfig.token and AppConfig.channel when buildContent runs, so the
 * token current at that moment is sent.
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
 * 获取余额请求
 * 
 * **/
public class BalanceRequest extends BaseRequest {
	
	private String courseId;
	
	public BalanceRequest(String courseId) {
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
			// The course id is sent under the attribute name id, not course_id as in
			// CourseFavorCodeRequest.
			serializer.attribute(null, "id", courseId);
			serializer.endTag(null, "req");
			serializer.endDocument();
		} catch (IOException e) {
			IApp.getInstance().manager.log(e.getMessage());
		}
		return writer.toString();
	}
	
	@Override
	public String getUrl() {
		return super.getUrl() + "get_balance.do";
	}
	
}
