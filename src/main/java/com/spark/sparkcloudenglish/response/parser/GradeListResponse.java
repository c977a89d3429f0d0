/*
 * Builds a two-level tree: each <grade> under the root becomes a Category, and each <classes>
 * element inside that grade becomes an Option added to the Category's children; the Categories go
 * into the list getGrades returns.
 */
package com.spark.sparkcloudenglish.response.parser;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.spark.sparkcloudenglish.exception.ParseException;
import com.spark.sparkcloudenglish.model.Category;
import com.spark.sparkcloudenglish.model.Option;
import com.spark.sparkcloudenglish.request.XmlResponseParser;

public class GradeListResponse extends XmlResponseParser {
	
	private List<Category> grades = new ArrayList<Category>();

	public List<Category> getGrades() {
		return grades;
	}

	@Override
	public void parseElement(Element root) throws ParseException {
		NodeList gradeNodeList = root.getElementsByTagName("grade");
		for (int gradeIndex = 0; gradeIndex < gradeNodeList.getLength(); gradeIndex++) {
			Element gradeEle = (Element) gradeNodeList.item(gradeIndex);

			Category gradeCategory = new Category();

			// A grade's id is stored as the Category name and its name attribute as the path.
			gradeCategory.setName(gradeEle.getAttribute("id") == null ? ""
					: gradeEle.getAttribute("id"));
			gradeCategory.setPath(gradeEle.getAttribute("name") == null ? ""
					: gradeEle.getAttribute("name"));
			
			// Searches descendants of this grade only, at any depth, so classes are attached to
			// the grade that encloses them; an id goes to label and a name to value.
			NodeList classeNodeList = gradeEle.getElementsByTagName("classes");
			for (int classesIndex = 0; classesIndex < classeNodeList.getLength(); classesIndex++) {
				Element classesEle = (Element) classeNodeList
						.item(classesIndex);

				Option classeCategory = new Option();
				classeCategory.setLabel(classesEle.getAttribute("id") == null ? ""
						: classesEle.getAttribute("id"));
				classeCategory.setValue(classesEle.getAttribute("name") == null ? ""
						: classesEle.getAttribute("name"));

				gradeCategory.getChildren().add(classeCategory);
			}
			grades.add(gradeCategory);
		}

	}

}
