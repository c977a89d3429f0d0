/*
 * Builds the request for coursecancle_collect.do, which identifies a course by id together with
 * the session id and client code. Its body has the same three attributes as the course_collect.do
 * request; only the endpoint differs.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class CourseCancelCollectRequest extends BaseRequest {
	private String sessionId;
	private String clientCode ;
	private String courseId ;

	public CourseCancelCollectRequest(String sessionId, String clientCode,
			String courseId) {
		super();
		this.sessionId = sessionId;
		this.clientCode = clientCode;
		this.courseId = courseId;
	}
	
	@Override
	public String buildContent(){
		XmlSerializer xmlSerializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			xmlSerializer.setOutput(writer);
			xmlSerializer.startDocument("UTF-8", true);
			xmlSerializer.startTag(null, "req");
			// A null session id is sent as the text "null", while the client code and course id
			// are passed unchanged.
			xmlSerializer.attribute(null, "sid", String.valueOf(this.sessionId));
			xmlSerializer.attribute(null, "c_s", this.clientCode);
			xmlSerializer.attribute(null, "id", this.courseId);
			xmlSerializer.endTag(null, "req");
			xmlSerializer.endDocument();
		} catch (IOException e) {
			IApp.getInstance().manager.reportError(e.getMessage());
		}
		return writer.toString();
	}
	
	@Override
	public String getUrl() {
		// The endpoint name coursecancle_collect.do is appended as written; the base URL supplies
		// everything before it.
		return super.getUrl() + "coursecancle_collect.do";
	}

}
