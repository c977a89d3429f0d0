/*
 * Builds the XML body and URL for resetting a password with a verification code. The constructor
 * values are written as the attributes sid, tel, new_pwd, vccode and c_s of one req element, in
 * that order, and getUrl appends the reset endpoint to the base URL.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class RetrievePasswordRequest extends BaseRequest {
	
	private String sessionId;
	private String tel;
	private String newPwd;
	private String vcCode;
	private String clientSystem;
	
	public RetrievePasswordRequest(String sessionId, String tel, String newPwd,
			String vcCode, String clientSystem) {
		super();
		this.sessionId = sessionId;
		this.tel = tel;
		this.newPwd = newPwd;
		this.vcCode = vcCode;
		this.clientSystem = clientSystem;
	}
	
	@Override
	public String buildContent() {
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", true);
			serializer.startTag(null, "req");
			// sid, new_pwd and c_s are concatenated with "", so a null becomes "null". tel and
			// vccode are passed as they are.
			serializer.attribute(null, "sid", sessionId + "");
			serializer.attribute(null, "tel", tel);
			serializer.attribute(null, "new_pwd", newPwd + "");
			serializer.attribute(null, "vccode", vcCode);
			serializer.attribute(null, "c_s", clientSystem + "");
			serializer.endTag(null, "req");
			serializer.endDocument();
		} catch (IOException e) {
			// Only the message is logged, and the text written so far is returned.
			IApp.getInstance().manager.log(e.getMessage());
		}
		return writer.toString();
	}
	
	@Override
	public String getUrl() {
		return super.getUrl() + "user_retrieve_pwd.do";
	}
	
}
