/*
 * Serializable course record whose eight string fields are filled by position, so the field names
 * do not describe their contents. Being Serializable, it can be put into a Bundle or Intent extra
 * as a whole.
 */
package com.spark.sparkcloudenglish.model;

import java.io.Serializable;

/**
 * 课程条目：解析器按位置填写各字段（title 为课程 id，code 为名称，name 为图片路径，
 * url 为课时数，subtitle 为价格，author 为原价，audio 为是否收藏，image 为是否已购买）
 */
public class Lesson implements Serializable {

	/**
	 * A fixed version id keeps instances serialized earlier readable as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String title;
	private String code;
	private String name;
	private String url;
	private String subtitle;
	private String author;
	private String audio;
	/**
	 * CollectCourseAdapter calls getImage().equals("0"), so this must be set before a row is
	 * bound, or binding throws.
	 */
	private String image;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getAudio() {
		return audio;
	}

	public void setAudio(String audio) {
		this.audio = audio;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
