/*
 * Serializable record for one lecture of a course. Its strings hold id, name, price and flags, and
 * its list holds the lesson items under it. It also carries a selected flag that the server
 * response does not fill.
 */
package com.spark.sparkcloudenglish.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 讲：name 为 id，title 为名称，content 为价格，url 为是否已购买，answer 为是否免费（"0" 免费），
 * explanation 为课时数，options 为其下的课时
 */
public class Question implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String title;
	private String content;
	private String url;
	/**
	 * answer is a string flag compared as text, so a null value and "0" are different.
	 */
	private String answer;
	private String explanation;
	/**
	 * Starts empty, but setOptions stores whatever list it is given, including null, so getOptions
	 * can return null after such a call.
	 */
	private List<Tip> options = new ArrayList<Tip>();
	/**
	 * Defaults to false and is changed only through setSelected.
	 */
	private boolean selected;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	/**
	 * explanation has a setter but no getter.
	 */
	public void setExplanation(String explanation) {
		this.explanation = explanation;
	}

	public List<Tip> getOptions() {
		return options;
	}

	public void setOptions(List<Tip> options) {
		this.options = options;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
