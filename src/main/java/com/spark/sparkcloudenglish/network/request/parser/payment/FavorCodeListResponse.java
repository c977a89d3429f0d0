/*
 * Turns every favor element in the reply into a Module and adds it to one list. Its attributes
 * become the Module's id, row type, amount, threshold, deadline and lock flag, and each nested
 * course element becomes a Lesson that holds only a name. CouponResponse reads the same list.
 */
package com.spark.sparkcloudenglish.network.request.parser.payment;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.model.Lesson;
import com.spark.sparkcloudenglish.model.Module;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class FavorCodeListResponse extends XmlResponseParser {

	private List<Module> favorCodes = new ArrayList<Module>();

	public List<Module> getFavorCodes() {
		return favorCodes;
	}

	@Override
	public void parseElement(Element root) throws ParseException {
		// <favor id level money limit expiry locked><course name/>*</favor>*
		NodeList favorNodeList = root.getElementsByTagName("favor");
		// getElementsByTagName finds favor elements at any depth, in document order, so the list
		// keeps the server's order.
		for (int i = 0; i < favorNodeList.getLength(); i++) {
			Element favorEle = (Element) favorNodeList.item(i);
			Module favor = new Module();
			favor.setName(favorEle.getAttribute("id"));
			// An empty or non-numeric level makes parseInt throw NumberFormatException, which is
			// not wrapped in ParseException.
			favor.setLevel(Integer.parseInt(favorEle.getAttribute("level")));
			favor.setUrl(favorEle.getAttribute("money"));
			favor.setDescription(favorEle.getAttribute("limit"));
			favor.setCategory(favorEle.getAttribute("expiry"));
			favor.setLocked("1".equals(favorEle.getAttribute("locked")));
			// The search starts at this favor element, so each coupon gets only its own course
			// children.
			NodeList courseNodeList = favorEle.getElementsByTagName("course");
			for (int j = 0; j < courseNodeList.getLength(); j++) {
				Lesson course = new Lesson();
				// Only the course name goes into the Lesson's code field, and every other Lesson
				// field stays null.
				course.setCode(((Element) courseNodeList.item(j)).getAttribute("name"));
				favor.getItems().add(course);
			}
			// Results are appended, so parsing twice into the same object would list every coupon
			// twice.
			favorCodes.add(favor);
		}
	}
}
