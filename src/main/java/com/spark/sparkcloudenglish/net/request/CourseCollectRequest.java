/*
 * Builds the request for course_collect.do with sid, c_s and id attributes on one req element. It
 * produces the same body as the cancel request, so the URL alone distinguishes the two calls.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class CourseCollectRequest extends BaseRequest {
	private String sessionId;
	private String clientCode ;
	private String courseId ;

	public CourseCollectRequest(String sessionId, String clientCode,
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
			xmlSerializer.attribute(null, "sid", String.valueOf(this.sessionId));
			xmlSerializer.attribute(null, "c_s", this.clientCode);
			// The course id is passed without String.valueOf, unlike the session id on the line
			// above.
			xmlSerializer.attribute(null, "id", this.courseId);
			xmlSerializer.endTag(null, "req");
			xmlSerializer.endDocument();
		} catch (IOException e) {
			// The failure is reported and the partial serializer output is still returned.
			IApp.getInstance().manager.reportError(e.getMessage());
		}
		return writer.toString();
	}
	
	@Override
	public String getUrl() {
		return super.getUrl() + "course_collect.do";
	}

}
