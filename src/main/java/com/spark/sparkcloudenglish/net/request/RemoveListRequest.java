/*
 * Builds the request for rm_list.do. It writes type, client code and session id as attributes of
 * one req element, with type first.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class RemoveListRequest extends BaseRequest {

	private String type;
	private String clientCode;
	private String sessionId;

	public RemoveListRequest(String type, String clientCode, String sessionId) {
		super();
		this.type = type;
		this.clientCode = clientCode;
		this.sessionId = sessionId;
	}

	@Override
	public String getUrl() {
		return super.getUrl() + "rm_list.do";
	}

	@Override
	public String buildContent() {
		XmlSerializer xmlSerializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			xmlSerializer.setOutput(writer);
			xmlSerializer.startDocument("UTF-8", true);
			xmlSerializer.startTag(null, "req");
			// A null type is written as the text "null" through String.valueOf, as is a null
			// session id below.
			xmlSerializer.attribute(null, "type",
					String.valueOf(this.type));
			xmlSerializer.attribute(null, "c_s", this.clientCode);
			xmlSerializer.attribute(null, "sid",
					String.valueOf(this.sessionId));
			xmlSerializer.endTag(null, "req");
			xmlSerializer.endDocument();
		} catch (IOException e) {
			// The failure is reported, not thrown, and the partial output is returned.
			IApp.getInstance().manager.reportError(e.getMessage());
		}
		return writer.toString();
	}

}
