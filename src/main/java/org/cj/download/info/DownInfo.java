/*
 * Holds one download's id, url, path and size. When no name was set, the file name comes from the
 * url.
 */
package org.cj.download.info;

public class DownInfo implements _IDownInfo {
	String id="";
	String url="";
	String path="";
	long size;
	String name="";
	public void setPath(String path) {
		this.path = path;
	}
	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getUrl() {
		return url;
	}

	@Override
	public long getSize() {
		return size;
	}

	public void setId(String id) {
		this.id = id;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setSize(long size) {
		this.size = size;
	}

	@Override
	public String getPath() {
		return path;
	}
	@Override
	public String getName() {
		// An empty name means none was set. For example, "a/b/f.zip" gives "f.zip". A url with no
		// slash is returned whole, since idx is -1.
		if(!name.equals("")){
			return name;
		}
		int idx=url.lastIndexOf("/");
		return url.substring(idx+1);
	}
	@Override
	public void setName(String name) {
		// Keeps the url's extension: setName("x") with url "a/f.zip" stores "x.zip". The url must
		// already hold a dot.
		int idx=url.lastIndexOf(".");
		this.name=name+url.substring(idx);
	}

}
