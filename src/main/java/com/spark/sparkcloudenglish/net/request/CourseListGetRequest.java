/*
 * Builds the request for courselist_get.do. The constructor's five values become sid, c_s, id,
 * start_id and sum attributes of one req element, in that order. getUrl appends the endpoint name
 * to the base URL.
 */
package com.spark.sparkcloudenglish.net.request;

import android.util.Xml;

import com.spark.sparkcloudenglish.app.IApp;
import com.spark.sparkcloudenglish.request.BaseRequest;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

/**
 * 获取课程列表的Request
 */
public class CourseListGetRequest extends BaseRequest {
	/**
	 * 会话Id
	 */
	private String sessionId;
	/**
	 * 其他参数
	 */
	private String clientCode;

	/**
	 * 类别Id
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

	/**
	 * 获取课程列表
	 * 
	 * @param sessionId
	 *            会话Id
	 * @param clientCode
	 *            其他参数
	 * @param courseId
	 *            课程Id
	 * @param startId
	 *            起始Id
	 * @param sum
	 *            总和
	 */
	public CourseListGetRequest(String sessionId, String clientCode,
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
			// Example: the arguments "s1", "c", "7", "0", "10" yield a req element with sid="s1"
			// c_s="c" id="7" start_id="0" sum="10".
			xmlSerializer.attribute(null, "id",
					String.valueOf(this.courseId));
			// startId is passed without String.valueOf, unlike its neighbours, so it is written
			// exactly as held.
			xmlSerializer.attribute(null, "start_id", this.startId);
			xmlSerializer.attribute(null, "sum",
					String.valueOf(this.sum));
			xmlSerializer.endTag(null, "req");
			xmlSerializer.endDocument();
		} catch (IOException e) {
			// Reported, not thrown; the partial text is returned.
			IApp.getInstance().manager.reportError(e.getMessage());
		}
		return writer.toString();

	}

	@Override
	public String getUrl() {
		return super.getUrl() + "courselist_get.do";
	}

}
