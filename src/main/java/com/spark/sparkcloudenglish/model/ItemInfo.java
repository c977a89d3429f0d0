/*
 * Comment record made of six strings. Four of them can be read back and two can only be set.
 */
package com.spark.sparkcloudenglish.model;

/**
 * 评论条目：key 为评论 id，subtitle 为用户名，coverUrl 为用户 id，summary 为时间，
 * title 为头像路径，date 为内容
 */
public class ItemInfo {

	/**
	 * key and coverUrl have setters but no getters. CommentAdapter reads only the title, subtitle,
	 * summary and date.
	 */
	private String key;
	private String title;
	private String subtitle;
	private String coverUrl;
	private String summary;
	private String date;

	public void setKey(String key) {
		this.key = key;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
