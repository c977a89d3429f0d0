/*
 * Builds the request for chargealipay.do. The amount is kept as a String and written unchanged as
 * the money attribute, next to the session id and client code.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class ChargeAlipayRequest extends BaseRequest {
	private String sessionId;
	private String clientCode ;
	private String money;
	public ChargeAlipayRequest(String sessionId, String clientCode, String money) {
		super();
		this.sessionId = sessionId;
		this.clientCode = clientCode;
		this.money = money;
	}
	@Override
	public String buildContent(){
		XmlSerializer xmlSerializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			xmlSerializer.setOutput(writer);
			xmlSerializer.startDocument("UTF-8", true);
			xmlSerializer.startTag(null, "req");
			xmlSerializer.attribute(null, "sid", String.valueOf(this.sessionId));
			xmlSerializer.attribute(null, "c_s", this.clientCode);
			// The amount is not parsed or formatted here, so a value such as "10.00" is sent
			// exactly as given.
			xmlSerializer.attribute(null, "money", this.money);
			xmlSerializer.endTag(null, "req");
			xmlSerializer.endDocument();
		} catch (IOException e) {
			// Errors go to the app manager's reportError instead of propagating, and the writer's
			// current text is returned.
			IApp.getInstance().manager.reportError(e.getMessage());
		}
		return writer.toString();
		
	}

	@Override
	public String getUrl() {
		return super.getUrl() + "chargealipay.do";
	}
}
