/*
 * Builds the XML body and endpoint URL for a password change. The constructor stores the session
 * id, the old and new passwords and the client system. buildContent writes them as attributes of
 * one empty req element, and getUrl appends the endpoint name to the base URL from BaseRequest,
 * adding no separator.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class ChangePasswordRequest extends BaseRequest {
	
	private String sessionId; // 会话id
	private String oldPwd; // 当前密码
	private String newPwd; // 新密码
	private String clientSystem; // 客户端系统
	
	public ChangePasswordRequest(String sessionId, String oldPwd,
			String newPwd, String clientSystem) {
		super();
		this.sessionId = sessionId;
		this.oldPwd = oldPwd;
		this.newPwd = newPwd;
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
			// Concatenating with "" turns a null session id into the text "null". old_pwd and c_s
			// get no such guard.
			serializer.attribute(null, "sid", sessionId + "");
			serializer.attribute(null, "old_pwd", oldPwd);
			serializer.attribute(null, "new_pwd", newPwd + "");
			serializer.attribute(null, "c_s", clientSystem);
			serializer.endTag(null, "req");
			serializer.endDocument();
		} catch (IOException e) {
			// On an IOException only the message is logged, and the method still returns whatever
			// the writer had received so far.
			IApp.getInstance().manager.log(e.getMessage());
		}
		return writer.toString();
	}
	
	@Override
	public String getUrl() {
		return super.getUrl() + "studentuser_modifypwd.do";
	}
	
}
