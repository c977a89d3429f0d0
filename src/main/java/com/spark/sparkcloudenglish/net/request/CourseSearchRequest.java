/*
 * Builds the XML body and URL for a course search. The five constructor values become the
 * attributes sid, c_s, name, start_id and sum of a single req element, in that order. getUrl
 * appends the search endpoint to the base URL from BaseRequest.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

/**
 * 课程搜索
 */
public class CourseSearchRequest extends BaseRequest {
	
	private String sessionId;
	private String clientSystem;
	private String name;
	/**
	 * startId and sum are kept as strings and written exactly as given, with no numeric check
	 * here.
	 */
	private String startId;
	private String sum;
	
	public CourseSearchRequest(String sessionId, String clientSystem,
			String name, String startId, String sum) {
		super();
		this.sessionId = sessionId;
		this.clientSystem = clientSystem;
		this.name = name;
		this.startId = startId;
		this.sum = sum;
	}
	
	@Override
	public String buildContent() {
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", true);
			serializer.startTag(null, "req");
			// Only sid is passed through + "", which turns a null into "null". The other four
			// values go to the serializer as they are.
			serializer.attribute(null, "sid", sessionId + "");
			serializer.attribute(null, "c_s", clientSystem);
			serializer.attribute(null, "name", name);
			serializer.attribute(null, "start_id", startId);
			serializer.attribute(null, "sum", sum);
			serializer.endTag(null, "req");
			serializer.endDocument();
		} catch (IOException e) {
			// Logging the message is the only handling, so a partly written document can be
			// returned.
			IApp.getInstance().manager.log(e.getMessage());
		}
		return writer.toString();
	}
	
	@Override
	public String getUrl() {
		return super.getUrl() + "coursesearch.do";
	}
	
}
