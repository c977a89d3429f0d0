/*
 * Reads the root's sum attribute into a field, then maps each <course> descendant of the root to a
 * Lesson appended to the list that getCourses exposes.
 */
package com.spark.sparkcloudenglish.response.parser;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.model.Lesson;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class CourseListResponse extends XmlResponseParser {
	
	private String sum;
	private List<Lesson> courses = new ArrayList<Lesson>();

	public List<Lesson> getCourses() {
		return courses;
	}

	@Override
	public void parseElement(Element root) throws ParseException {
		this.sum = root.getAttribute("sum") == null ? "" : root
				.getAttribute("sum");
		NodeList nodeList = root.getElementsByTagName("course");
		for (int i = 0; i < nodeList.getLength(); i++) {
			Lesson info = new Lesson();
			
			Element courseEle = (Element) nodeList.item(i);

			// Mapping: id to title, name to code, the course's own sum to url, price to subtitle,
			// iscollect to audio; isbuy is not read here, so setImage is never called.
			info.setTitle(courseEle.getAttribute("id") == null ? "" : courseEle
					.getAttribute("id"));
			info.setCode(courseEle.getAttribute("name") == null ? "" : courseEle
					.getAttribute("name"));
			info.setUrl(courseEle.getAttribute("sum") == null ? "" : courseEle
					.getAttribute("sum"));
			info.setSubtitle(courseEle.getAttribute("price") == null ? "" : courseEle
					.getAttribute("price"));
			info.setAudio(courseEle.getAttribute("iscollect") == null ? "" : courseEle
					.getAttribute("iscollect"));

			// <img>
			NodeList imgNodeList = courseEle.getElementsByTagName("img");
			Element imgEle = (Element) imgNodeList.item(0);
			info.setName(imgEle.getTextContent());
			
			courses.add(info);
		}

	}

}
