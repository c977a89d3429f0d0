/*
 * Builds the request for courseintro_get.do. It identifies a course by id, plus the session id and
 * client code, as attributes of a single req element.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class CourseIntroGetRequest extends BaseRequest {
	private String sessionId;
	private String clientCode;
	private String courseId;

	public CourseIntroGetRequest(String sessionId, String clientCode,
			String courseId) {
		super();
		this.sessionId = sessionId;
		this.clientCode = clientCode;
		this.courseId = courseId;
	}

	@Override
	public String buildContent() {

		XmlSerializer xmlSerializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			xmlSerializer.setOutput(writer);
			xmlSerializer.startDocument("UTF-8", true);
			xmlSerializer.startTag(null, "req");
			xmlSerializer.attribute(null, "sid", String.valueOf(this.sessionId));
			xmlSerializer.attribute(null, "c_s", this.clientCode);
			// String.valueOf on the id means a null course id is sent as "null" rather than left
			// out.
			xmlSerializer.attribute(null, "id", String.valueOf(this.courseId));
			xmlSerializer.endTag(null, "req");
			xmlSerializer.endDocument();
		} catch (IOException e) {
			// The exception is not rethrown, so the return value may be an incomplete document.
			IApp.getInstance().manager.reportError(e.getMessage());
		}
		return writer.toString();

	}

	@Override
	public String getUrl() {
		// Appends the endpoint name directly to the base URL.
		return super.getUrl() + "courseintro_get.do";
	}

}
