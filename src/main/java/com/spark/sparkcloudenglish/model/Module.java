/*
 * Serializable coupon or discount-code record that FavorCodeListResponse fills from a favor
 * element. Each course that the code applies to is added to the list returned by getItems.
 */
package com.spark.sparkcloudenglish.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠码/代金券：name 为 id，level 为列表行类型（1 券，2 说明），url 为金额，description 为满减门槛，
 * category 为截止日期（yyyyMMddHHmmss），locked 为是否已锁定，items 为适用的课程
 */
public class Module implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	/**
	 * Parsed with Integer.parseInt from the level attribute, so it is 0 only when the server sends
	 * 0.
	 */
	private int level;
	private String url;
	private String description;
	/**
	 * The deadline stays as raw 14-digit text and is never parsed here.
	 */
	private String category;
	/**
	 * True only when the locked attribute equals "1". Any other value, or a missing one, gives
	 * false.
	 */
	private boolean locked;
	/**
	 * Created empty and never replaced, so the parser and callers share this one list through
	 * getItems.
	 */
	private List<Lesson> items = new ArrayList<Lesson>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public List<Lesson> getItems() {
		return items;
	}
}
