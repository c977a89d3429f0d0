/*
 * Plain holder for one course's details as ten strings, each set and read through accessors.
 * Prices, counts and flags are all kept as text. Nothing is parsed or checked here, so the caller
 * has to convert each value and compare it with the server's form.
 */
package com.spark.sparkcloudenglish.model;

/**
 * 课程详情：serial 为 id，name 为名称，type 为讲数，size 为价格，version 为原价，path 为是否收藏，
 * updateTime 为是否已购买，hash 为课时数，status 为封面路径，createTime 为简介
 */
public class FileInfo {

	/**
	 * serial has a setter but no getter, so the id cannot be read back through this class.
	 */
	private String serial;
	private String name;
	private String type;
	private String size;
	private String version;
	/**
	 * path and updateTime carry flags as strings, so their meaning depends on the exact values the
	 * server sends.
	 */
	private String path;
	private String updateTime;
	private String hash;
	private String status;
	private String createTime;

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getHash() {
		return hash;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
