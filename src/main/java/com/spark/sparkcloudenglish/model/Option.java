/*
 * Class record made of an id and a display name, both strings with getters and setters.
 */
package com.spark.sparkcloudenglish.model;

/**
 * 班级：label 为 id，value 为名称
 */
public class Option {

	private String label;
	private String value;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
