/*
 * Builds a Lesson for every <course> element under the root, at any depth, and appends it to the
 * list that getCourses returns.
 */
package com.spark.sparkcloudenglish.response.parser;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.model.Lesson;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class CourseBriefListResponse extends XmlResponseParser {

	/**
	 * Never cleared, so parsing twice with one instance leaves both results in the list.
	 */
	private List<Lesson> courses = new ArrayList<Lesson>();

	public List<Lesson> getCourses() {
		return courses;
	}

	@Override
	public void parseElement(Element root) throws ParseException {
		NodeList coursesNodeList = root.getElementsByTagName("course");
		for (int j = 0; j < coursesNodeList.getLength(); j++) {
			Element courseEle = (Element) coursesNodeList.item(j);
			Lesson course = new Lesson();
			// Course attributes map as id to title, name to code, sum to url, price to subtitle,
			// iscollect to audio and isbuy to image; missing ones become empty strings.
			course.setTitle(courseEle.getAttribute("id") == null ? "" : courseEle
					.getAttribute("id"));
			course.setCode(courseEle.getAttribute("name") == null ? "" : courseEle
					.getAttribute("name"));
			course.setUrl(courseEle.getAttribute("sum") == null ? "" : courseEle
					.getAttribute("sum"));
			course.setSubtitle(courseEle.getAttribute("price") == null ? "" : courseEle
					.getAttribute("price"));
			course.setAudio(courseEle.getAttribute("iscollect") == null ? "" : courseEle
					.getAttribute("iscollect"));
			course.setImage(courseEle.getAttribute("isbuy") == null ? "" : courseEle
					.getAttribute("isbuy"));
			// <img>
			Element imgEle = (Element) courseEle.getElementsByTagName("img").item(
					0);
			// Text of the course's first <img> descendant becomes the name; a course without <img>
			// makes item(0) null.
			course.setName(imgEle.getTextContent());
			courses.add(course);
		}
	}

}
