/*
 * Builds the XML body and URL for an upgrade check. The class has no fields: apart from a fixed
 * channel id, every attribute is read from AppConfig static values when buildContent runs. Any
 * change made to AppConfig before that call is therefore reflected in the body.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class UpgradeRequest extends BaseRequest {
	
	@Override
	public String buildContent() {
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", true);
			serializer.startTag(null, "req");
			// ch_id is the fixed text "000000" here. c_s converts AppConfig.channel with
			// String.valueOf, and c_v carries AppConfig.version.
			serializer.attribute(null, "ch_id", "000000");
			serializer.attribute(null, "c_s", String.valueOf(AppConfig.channel));
			serializer.attribute(null, "ua", AppConfig.model);
			serializer.attribute(null, "c_v", AppConfig.version);
			serializer.endTag(null, "req");
			serializer.endDocument();
		} catch (IOException e) {
			IApp.getInstance().manager.log(e.getMessage());
		}
		return writer.toString();
	}
	
	@Override
	public String getUrl() {
		return super.getUrl() + "upgrade.do";
	}
	
}
