/*
 * File helpers for the download folder under external storage. They create the folder, take a file
 * name from an address, delete a file or a whole tree, and move a file.
 */
package com.spark.sparkcloudenglish.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileUtils {

	/** 下载目录 */
	public static String downloadDir = Environment.getExternalStorageDirectory()
			+ "/sparkcloudenglish/download/";

	/** 建立下载目录 */
	public static void initStorage() {
		// mkdirs also returns false when the folder already exists, so its result is ignored.
		new File(downloadDir).mkdirs();
	}

	/** 地址最后一段为文件名 */
	public static String fileNameOf(String url) {
		// With no '/' the whole string is returned, since lastIndexOf gives -1 and -1 + 1 is 0.
		// For example, "a/b/c.mp4" gives "c.mp4".
		return url.substring(url.lastIndexOf('/') + 1);
	}

	/** 删除文件或整个目录；本来就不存在也算删除成功 */
	public static boolean deleteFile(String path) {
		File file = new File(path);
		// Children are removed first because File.delete fails on a directory that is not empty.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteFile(child.getPath());
			}
		}
		return file.delete() || !file.exists();
	}

	public static void moveFile(String from, String to) throws IOException {
		File target = new File(to);
		// The parent folders are created first so the rename has a folder to land in.
		target.getParentFile().mkdirs();
		// renameTo signals failure by returning false, not by throwing, so the failure is turned
		// into an IOException here.
		if (!new File(from).renameTo(target)) {
			throw new IOException("移动文件失败: " + from);
		}
	}
}
