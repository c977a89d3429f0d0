/*
 * Fills the single FileInfo returned by getCourse from <course> elements found under the root.
 */
package com.spark.sparkcloudenglish.response.parser;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.model.FileInfo;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class CourseDetailResponse extends XmlResponseParser {
	
	private FileInfo course = new FileInfo();

	public FileInfo getCourse() {
		return course;
	}

	@Override
	public void parseElement(Element root) throws ParseException {
		NodeList courseNodeList = root.getElementsByTagName("course");
		// Every matched course writes into the same FileInfo object, so with several <course>
		// elements the last one's values overwrite the rest; with none, the FileInfo keeps its
		// initial state.
		for (int j = 0; j < courseNodeList.getLength(); j++) {
			Element courseEle = (Element) courseNodeList.item(j);
			
			// Mapping: id to serial, name to name, lecture_num to type, price to size, old_price
			// to version, iscollect to path, isbuy to updateTime, quarter_num to hash.
			course.setSerial(courseEle.getAttribute("id") == null ? "" : courseEle
					.getAttribute("id"));
			course.setName(courseEle.getAttribute("name") == null ? "" : courseEle
					.getAttribute("name"));
			course.setType(courseEle.getAttribute("lecture_num") == null ? "" : courseEle
					.getAttribute("lecture_num"));
					
			course.setSize(courseEle.getAttribute("price") == null ? "" : courseEle
					.getAttribute("price"));
					
			course.setVersion(courseEle.getAttribute("old_price") == null ? "" : courseEle
					.getAttribute("old_price"));
			
			course.setPath(courseEle.getAttribute("iscollect") == null ? "" : courseEle
					.getAttribute("iscollect"));
			course.setUpdateTime(courseEle.getAttribute("isbuy") == null ? "" : courseEle
					.getAttribute("isbuy"));
			course.setHash(courseEle.getAttribute("quarter_num") == null ? "" : courseEle
					.getAttribute("quarter_num"));

			Element img_ele = (Element) courseEle.getElementsByTagName("img").item(0);
			// The image text is trimmed of surrounding whitespace before it is stored as status,
			// unlike the content text kept verbatim as createTime.
			course.setStatus(img_ele.getTextContent().trim());
			Element content_ele = (Element) courseEle.getElementsByTagName("content").item(0);
			course.setCreateTime(content_ele.getTextContent());
		}
	}

}
