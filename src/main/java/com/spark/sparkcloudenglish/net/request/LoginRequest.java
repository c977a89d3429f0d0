/*
 * Builds the XML body and URL for a login with phone number and password. buildContent writes
 * channel id, client system, user agent, phone and password as attributes of one req element, and
 * getUrl appends the login endpoint to the base URL. Unlike the session-based requests, no sid is
 * sent.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class LoginRequest extends BaseRequest {
	
	private String channelId;
	private String clientSystem;
	private String userAgent;
	private String userTel;
	private String userPwd;
	
	public LoginRequest(String channelId, String clientSystem,
			String userAgent, String userTel, String userPwd) {
		super();
		this.channelId = channelId;
		this.clientSystem = clientSystem;
		this.userAgent = userAgent;
		this.userTel = userTel;
		this.userPwd = userPwd;
	}
	
	@Override
	public String buildContent() {
		XmlSerializer xmlSerializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			xmlSerializer.setOutput(writer);
			xmlSerializer.startDocument("UTF-8", true);
			xmlSerializer.startTag(null, "req");
			// ch_id, ua and user_pwd are concatenated with "", so a null becomes "null". c_s and
			// user_tel are passed unchanged.
			xmlSerializer.attribute(null, "ch_id", channelId + "");
			xmlSerializer.attribute(null, "c_s", clientSystem);
			xmlSerializer.attribute(null, "ua", userAgent + "");
			xmlSerializer.attribute(null, "user_tel", userTel);
			xmlSerializer.attribute(null, "user_pwd", userPwd + "");
			xmlSerializer.endTag(null, "req");
			xmlSerializer.endDocument();
		} catch (IOException e) {
			// The message is logged and the partial output is still returned.
			IApp.getInstance().manager.log(e.getMessage());
		}
		return writer.toString();
	}
	
	@Override
	public String getUrl() {
		return super.getUrl() + "user_login.do";
	}
	
}
