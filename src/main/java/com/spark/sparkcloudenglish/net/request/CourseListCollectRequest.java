/*
 * Builds the request for courselist_collect.do. The session id, client code, start id and sum are
 * written in that order as sid, c_s, start_id and sum attributes of one req element.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class CourseListCollectRequest extends BaseRequest {
	private String sessionId;
	private String clientCode ;
	private String startId ;
	private String sum;

	public CourseListCollectRequest(String sessionId, String clientCode,
			String startId, String sum) {
		super();
		this.sessionId = sessionId;
		this.clientCode = clientCode;
		this.startId = startId;
		this.sum = sum;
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
			// Here start_id is wrapped in String.valueOf and sum is not, which is the reverse of
			// the course list and comment list requests.
			xmlSerializer.attribute(null, "start_id", String.valueOf(this.startId));
			xmlSerializer.attribute(null, "sum", this.sum);
			xmlSerializer.endTag(null, "req");
			xmlSerializer.endDocument();
		} catch (IOException e) {
			// The error is reported rather than thrown, and whatever was serialized so far is
			// returned.
			IApp.getInstance().manager.reportError(e.getMessage());
		}
		return writer.toString();
	}
	
	@Override
	public String getUrl() {
		return super.getUrl() + "courselist_collect.do";
	}

}
