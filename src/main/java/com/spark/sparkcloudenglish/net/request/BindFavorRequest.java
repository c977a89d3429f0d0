/*
 * Builds the request for user_bindfavor.do. buildContent writes the session id, client code and
 * favor code as sid, c_s and favor_code attributes of a single req element.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class BindFavorRequest extends BaseRequest {
	private String sessionId;
	private String clientCode;
	private String favorCode;
	public BindFavorRequest(String sessionId, String clientCode,
			String favorCode) {
		super();
		this.sessionId = sessionId;
		this.clientCode = clientCode;
		this.favorCode = favorCode;
	}
	@Override
	public String buildContent(){

		XmlSerializer xmlSerializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			xmlSerializer.setOutput(writer);
			// Writes an XML declaration with UTF-8 encoding and standalone set to yes before the
			// root element.
			xmlSerializer.startDocument("UTF-8", true);
			xmlSerializer.startTag(null, "req");
			xmlSerializer.attribute(null, "sid", String.valueOf(this.sessionId));
			xmlSerializer.attribute(null, "c_s", this.clientCode);
			xmlSerializer.attribute(null, "favor_code", this.favorCode);
			xmlSerializer.endTag(null, "req");
			xmlSerializer.endDocument();
		} catch (IOException e) {
			// The error goes to the app manager instead of propagating, so callers get the partial
			// text written before the failure.
			IApp.getInstance().manager.reportError(e.getMessage());
		}
		return writer.toString();

	
	}
	@Override
	public String getUrl() {
		return super.getUrl() + "user_bindfavor.do";
	}
}
