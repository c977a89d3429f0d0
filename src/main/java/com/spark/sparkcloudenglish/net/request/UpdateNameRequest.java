/*
 * Builds the XML body and URL for changing the user's nickname. buildContent writes the session
 * id, client system and nickname as the attributes sid, c_s and nickname of one req element.
 * getUrl appends the endpoint name to the base URL from BaseRequest.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class UpdateNameRequest extends BaseRequest {
	
	private String sessionId;
	private String clientSystem;
	private String nickname;
	
	public UpdateNameRequest(String sessionId, String clientSystem,
			String nickname) {
		super();
		this.sessionId = sessionId;
		this.clientSystem = clientSystem;
		this.nickname = nickname;
	}
	
	@Override
	public String buildContent() {
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", true);
			serializer.startTag(null, "req");
			// Only sid gets the + "" conversion, so a null there is sent as "null".
			serializer.attribute(null, "sid", sessionId + "");
			serializer.attribute(null, "c_s", clientSystem);
			serializer.attribute(null, "nickname", nickname);
			serializer.endTag(null, "req");
			serializer.endDocument();
		} catch (IOException e) {
			// The exception message is logged, and the possibly incomplete text is returned.
			IApp.getInstance().manager.log(e.getMessage());
		}
		return writer.toString();
	}
	
	@Override
	public String getUrl() {
		return super.getUrl() + "user_name.do";
	}
	
}
