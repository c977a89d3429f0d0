/*
 * Builds the XML body and URL that ask for discount codes of a given type. type is the only value
 * stored per request. sid and c_s are taken from AppConfig.token and AppConfig.channel when
 * buildContent runs, and getUrl appends the endpoint name to the base URL.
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
 * 获取优惠码请求
 * 
 * **/
public class FavorCodeRequest extends BaseRequest {
	
	private String type;
	
	public FavorCodeRequest(String type) {
		super();
		this.type = type;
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
			serializer.attribute(null, "type", type);
			serializer.endTag(null, "req");
			serializer.endDocument();
		} catch (IOException e) {
			// Only the message is logged, and the partially written text is returned.
			IApp.getInstance().manager.log(e.getMessage());
		}
		return writer.toString();
	}
	
	@Override
	public String getUrl() {
		return super.getUrl() + "get_favorcode.do";
	}
	
}
