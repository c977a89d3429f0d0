/*
 * Builds the request for courselist_buy.do, which carries only the session id and client code as
 * sid and c_s attributes.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class CourseListBuyRequest extends BaseRequest {
	private String sessionId;
	private String clientCode;

	public CourseListBuyRequest(String sessionId, String clientCode) {
		super();
		this.sessionId = sessionId;
		this.clientCode = clientCode;
	}
	@Override
	public String buildContent(){
		XmlSerializer xmlSerializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			xmlSerializer.setOutput(writer);
			xmlSerializer.startDocument("UTF-8", true);
			xmlSerializer.startTag(null, "req");
			// A null session id is written as the text "null"; the client code is passed as it is.
			xmlSerializer.attribute(null, "sid", String.valueOf(this.sessionId));
			xmlSerializer.attribute(null, "c_s", this.clientCode);
			xmlSerializer.endTag(null, "req");
			xmlSerializer.endDocument();
		} catch (IOException e) {
			// The failure is reported to the app manager and the writer's current content is
			// returned.
			IApp.getInstance().manager.reportError(e.getMessage());
		}
		return writer.toString();
	}

	@Override
	public String getUrl() {
		return super.getUrl() + "courselist_buy.do";
	}


}
