/*
 * Builds the XML body and URL that bind a discount code to a session. The session id and code come
 * from the constructor. c_s is read from AppConfig.channel at build time, and getUrl appends the
 * endpoint name to the base URL.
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
 * 绑定优惠码请求
 * 
 * **/
public class AddFavorCodeRequest extends BaseRequest {
	
	private String sessionId;
	private String favorCode;
	
	public AddFavorCodeRequest(String sessionId, String favorCode) {
		super();
		this.sessionId = sessionId;
		this.favorCode = favorCode;
	}
	
	@Override
	public String buildContent() {
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", true);
			serializer.startTag(null, "req");
			// sid is passed without + "" here, so a null session id reaches the serializer
			// unchanged.
			serializer.attribute(null, "sid", sessionId);
			serializer.attribute(null, "c_s", String.valueOf(AppConfig.channel));
			serializer.attribute(null, "favorcode", favorCode);
			serializer.endTag(null, "req");
			serializer.endDocument();
		} catch (IOException e) {
			// Only the message is logged, and the output written so far is still returned.
			IApp.getInstance().manager.log(e.getMessage());
		}
		return writer.toString();
	}
	
	@Override
	public String getUrl() {
		return super.getUrl() + "add_favorcode.do";
	}
	
}
