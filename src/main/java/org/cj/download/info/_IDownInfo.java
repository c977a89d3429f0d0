/*
 * Describes one download: its id, url, size, path, and a name that can be set.
 */
package org.cj.download.info;

public interface _IDownInfo {
	String getId();

	String getUrl();

	long getSize();

	String getPath();

	String getName();

	void setName(String name);
}
