/*
 * Turns each <lecture> under the root into a Question, and each <quater> inside a lecture into a
 * Tip collected in that Question's options; the Questions are appended to the list returned by
 * getLectures.
 */
package com.spark.sparkcloudenglish.response.parser;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.model.Question;
import com.spark.sparkcloudenglish.model.Tip;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class LectureListResponse extends XmlResponseParser {

	private List<Question> lectures = new ArrayList<Question>();

	public List<Question> getLectures() {
		return lectures;
	}

	@Override
	public void parseElement(Element root) throws ParseException {
		NodeList lecturesNodeList = root.getElementsByTagName("lecture");
		for (int j = 0; j < lecturesNodeList.getLength(); j++) {
			Element lectureEle = (Element) lecturesNodeList.item(j);
			Question lecture = new Question();
			// Lecture attributes map id to name, name to title, price to content, isbuy to url,
			// isfree to answer and sum to explanation, empty when absent.
			lecture.setName(lectureEle.getAttribute("id") == null ? "" : lectureEle
					.getAttribute("id"));
			lecture.setTitle(lectureEle.getAttribute("name") == null ? "" : lectureEle
					.getAttribute("name"));
			lecture.setContent(lectureEle.getAttribute("price") == null ? "" : lectureEle
					.getAttribute("price"));
			lecture.setUrl(lectureEle.getAttribute("isbuy") == null ? "" : lectureEle
					.getAttribute("isbuy"));
			lecture.setAnswer(lectureEle.getAttribute("isfree") == null ? "" : lectureEle
					.getAttribute("isfree"));
			lecture.setExplanation(lectureEle.getAttribute("sum") == null ? "" : lectureEle
					.getAttribute("sum"));
			// A fresh list per lecture keeps one lecture's tips from mixing with the next; it is
			// handed to setOptions after the inner loop.
			List<Tip> quaterList=new ArrayList<Tip>();
			
			NodeList quaterNodeList = lectureEle.getElementsByTagName("quater");
			for (int i = 0; i < quaterNodeList.getLength(); i++) {
				Element tipEle = (Element) quaterNodeList.item(i);
				Tip result = new Tip();
				// Tip mapping: id to label, name to value, price to hint.
				result.setLabel( tipEle.getAttribute("id") == null ? "" : tipEle
						.getAttribute("id"));
				result.setValue( tipEle
						.getAttribute("name") == null ? "" : tipEle
						.getAttribute("name"));
				result.setHint( tipEle.getAttribute("price") == null ? "" : tipEle
						.getAttribute("price"));

				// The first <video_url> below the quater supplies extra; each quater needs one, or
				// item(0) is null.
				Element videoUrlEle = (Element) tipEle.getElementsByTagName(
						"video_url").item(0);
				result.setExtra(videoUrlEle.getTextContent());

				quaterList.add(result);
			}
			lecture.setOptions(quaterList);
			lectures.add(lecture);
		}

	}

}
