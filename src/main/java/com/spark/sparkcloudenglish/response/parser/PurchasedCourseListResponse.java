/*
 * Reads the root's sum attribute, then turns each <course> descendant into a Lesson appended to
 * the list from getCourses; the list persists across parses.
 */
package com.spark.sparkcloudenglish.response.parser;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.model.Lesson;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class PurchasedCourseListResponse extends XmlResponseParser {
	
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
			Element courseEle = (Element) nodeList.item(i);
			Lesson info = new Lesson();
			// Mapping: id to title, name to code, sum to url, price to subtitle, isbuy to image;
			// iscollect is not read, and missing attributes become empty strings.
			info.setTitle(courseEle.getAttribute("id") == null ? "" : courseEle
					.getAttribute("id"));
			info.setCode(courseEle.getAttribute("name") == null ? "" : courseEle
					.getAttribute("name"));
			info.setUrl(courseEle.getAttribute("sum") == null ? "" : courseEle
					.getAttribute("sum"));
			info.setSubtitle(courseEle.getAttribute("price") == null ? "" : courseEle
					.getAttribute("price"));
			info.setImage(courseEle.getAttribute("isbuy") == null ? "" : courseEle
					.getAttribute("isbuy"));

			// <img>
			NodeList imgNodeList = courseEle.getElementsByTagName("img");
			Element imgEle = (Element) imgNodeList.item(0);
			// Text of the first <img> descendant becomes the name, so a course without <img>
			// leaves imgEle null.
			info.setName(imgEle.getTextContent());
			
			courses.add(info);
		}

	}

}
