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
		// Matches course elements at any depth, in document order. Repeated calls append to
		// courses without clearing it.
		NodeList nodeList = root.getElementsByTagName("course");
		for (int i = 0; i < nodeList.getLength(); i++) {
			Lesson info = new Lesson();
			
			Element typeEle = (Element) nodeList.item(i);

			// Setters follow position, not name: id goes to title, name to code, sum to url, price
			// to subtitle, and iscollect to audio.
			info.setTitle(typeEle.getAttribute("id") == null ? "" : typeEle
					.getAttribute("id"));
			info.setCode(typeEle.getAttribute("name") == null ? "" : typeEle
					.getAttribute("name"));
			info.setUrl(typeEle.getAttribute("sum") == null ? "" : typeEle
					.getAttribute("sum"));
			info.setSubtitle(typeEle.getAttribute("price") == null ? "" : typeEle
					.getAttribute("price"));
			info.setAudio(typeEle.getAttribute("iscollect") == null ? "" : typeEle
					.getAttribute("iscollect"));

			// <img>
			NodeList img_description = typeEle.getElementsByTagName("img");
			// If a course has no img descendant, item(0) is null and getTextContent throws.
			Element img_imgs = (Element) img_description.item(0);
			info.setName(img_imgs.getTextContent());
			
			courses.add(info);
		}

	}

}
