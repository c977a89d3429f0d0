/*
 * Builds the request for courseincoms_get.do for one course. startId and sum are written as
 * start_id and sum, beside the course id, session id and client code. getUrl and buildContent do
 * not depend on each other, so either can be called first.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

/**
 * 获取某课程的评论集合
 */
public class CourseIncomsGetRequest extends BaseRequest {
	/**
	 * 会话Id
	 */
	private String sessionId;

	/**
	 * 其他参数
	 */
	private String clientCode;

	/**
	 * 课程Id
	 */
	private String courseId;
	/**
	 * 起始Id
	 */
	private String startId;
	/**
	 * 总和
	 */
	private String sum;

	public CourseIncomsGetRequest(String sessionId, String clientCode,
			String courseId, String startId, String sum) {
		super();
		this.sessionId = sessionId;
		this.clientCode = clientCode;
		this.courseId = courseId;
		this.startId = startId;
		this.sum = sum;
	}

	@Override
	public String buildContent() {
		XmlSerializer xmlSerializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			xmlSerializer.setOutput(writer);
			xmlSerializer.startDocument("UTF-8", true);
			xmlSerializer.startTag(null, "req");
			xmlSerializer.attribute(null, "sid",
					String.valueOf(this.sessionId));
			xmlSerializer.attribute(null, "c_s", this.clientCode);
			// The course id and sum go through String.valueOf, so a null becomes "null"; startId
			// on the next line does not.
			xmlSerializer.attribute(null, "id",
					String.valueOf(this.courseId));
			// Example: a startId of "0" and a sum of "20" give start_id="0" followed by sum="20",
			// after sid, c_s and id.
			xmlSerializer.attribute(null, "start_id", this.startId);
			xmlSerializer.attribute(null, "sum",
					String.valueOf(this.sum));
			xmlSerializer.endTag(null, "req");
			xmlSerializer.endDocument();
		} catch (IOException e) {
			// The error message is handed to the app manager and the text written so far is
			// returned.
			IApp.getInstance().manager.reportError(e.getMessage());
		}
		return writer.toString();
	}

	@Override
	public String getUrl() {
		return super.getUrl() + "courseincoms_get.do";
	}

}
