/*
 * Grade record that holds an id, a display name and the list of classes under it.
 */
package com.spark.sparkcloudenglish.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 年级：name 为 id，path 为名称，children 为其下的班级
 */
public class Category {

	private String name;
	private String path;
	/**
	 * Starts as an empty list with no setter. getChildren returns this same list, so callers fill
	 * it by adding to it.
	 */
	private List<Option> children = new ArrayList<Option>();

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public List<Option> getChildren() {
		return children;
	}
}
