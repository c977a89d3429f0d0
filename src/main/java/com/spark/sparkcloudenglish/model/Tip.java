/*
 * Serializable lesson record with id, name, price and video address strings. Only the name and the
 * video address can be read back.
 */
package com.spark.sparkcloudenglish.model;

import java.io.Serializable;

/**
 * 课时：label 为 id，value 为名称，hint 为价格，extra 为视频地址
 */
public class Tip implements Serializable {

	private static final long serialVersionUID = 1L;

	private String label;
	private String value;
	private String hint;
	private String extra;

	/**
	 * label and hint can only be set. getValue and getExtra are the only readers.
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}
}
