/*
 * Builds the request for user_getvc.do, which sends a device IMEI and a phone number and carries
 * no session id.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class UserGetVcRequest extends BaseRequest {
   private String imei;
   private String phone;
public UserGetVcRequest(String imei, String phone) {
	super();
	this.imei = imei;
	this.phone = phone;
}
@Override
public String buildContent(){

	XmlSerializer xmlSerializer = Xml.newSerializer();
	StringWriter writer = new StringWriter();
	try {
		xmlSerializer.setOutput(writer);
		xmlSerializer.startDocument("UTF-8", true);
		xmlSerializer.startTag(null, "req");
		// A null IMEI becomes "null"; the phone number is written unchanged under the key tel.
		xmlSerializer.attribute(null, "imei", String.valueOf(this.imei));
		xmlSerializer.attribute(null, "tel", this.phone);
		xmlSerializer.endTag(null, "req");
		xmlSerializer.endDocument();
	} catch (IOException e) {
		// The error is reported and the writer's partial text is returned.
		IApp.getInstance().manager.reportError(e.getMessage());
	}
	return writer.toString();

}
@Override
public byte[] getExtra() {
	return super.getExtra();
}
@Override
public String getUrl() {
	return super.getUrl() + "user_getvc.do";
}

}
