/*
 * Plain bean for an upgrade package: description, address, size and mode, with a getter and a
 * setter for each field.
 */
package org.cj.upgrade;

/**
 * 升级包信息：说明、地址、大小和升级方式（1 可选，2 强制）
 */
public class DownLoadInfo {

	private String des;
	private String url;
	/**
	 * This is 0 until setSize is called.
	 */
	private long size;
	private int mode;

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}
}
