/*
 * Parses a course list in parseElement and an error description in parseError. Each <course>
 * descendant becomes a Lesson added to the list from getCourses, while the root's sum attribute
 * and the error text go into private fields.
 */
package com.spark.sparkcloudenglish.response.parser;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.model.Lesson;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class CourseDescriptionResponse extends XmlResponseParser {
	
	private String sum;
	private String errorDescription;
	private List<Lesson> courses = new ArrayList<Lesson>();

	public List<Lesson> getCourses() {
		return courses;
	}
	
	@Override
	public void parseError(Element root) throws ParseException {
		// Runs the base-class error handling first, then takes the text of the first <des>
		// descendant; a root without <des> leaves desriptionEle null.
		super.parseError(root);
			NodeList descriptionNodeList = root.getElementsByTagName("des");
			Element desriptionEle = (Element) descriptionNodeList.item(0);
			this.errorDescription = desriptionEle.getTextContent();

		
	}

	@Override
	public void parseElement(Element root) throws ParseException {
		this.sum = root.getAttribute("sum") == null ? "" : root
				.getAttribute("sum");
		NodeList courseNodeList = root.getElementsByTagName("course");
		for (int j = 0; j < courseNodeList.getLength(); j++) {
			
			Element courseEle = (Element) courseNodeList.item(j);
			Lesson course = new Lesson();
			// Attributes map id to title, old_price to author, price to subtitle, isbuy to image
			// and iscollect to audio, each empty when absent.
			course.setTitle(courseEle.getAttribute("id") == null ? "" : courseEle.getAttribute("id"));
			course.setAuthor(courseEle.getAttribute("old_price") == null ? "" : courseEle.getAttribute("old_price"));
			course.setSubtitle(courseEle.getAttribute("price") == null ? "" :courseEle.getAttribute("price"));
			course.setImage(courseEle.getAttribute("isbuy") == null ? "" :courseEle.getAttribute("isbuy"));
			course.setAudio(courseEle.getAttribute("iscollect") == null ? "" :courseEle.getAttribute("iscollect"));
			// <title>
			Element titleEle = (Element) courseEle.getElementsByTagName("title").item(0);
			// The first <title> text becomes the code and the first <img_url> text the name; both
			// elements are required in every course.
			course.setCode(titleEle.getTextContent());
			// <img_url>
			Element imgUrlEle = (Element) courseEle.getElementsByTagName("img_url").item(0);
			course.setName(imgUrlEle.getTextContent());
			courses.add(course);
		}

	}

}
