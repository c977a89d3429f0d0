/*
 * Totals the bytes of a file or a whole directory tree, and turns byte counts into text in B, KB
 * or MB.
 */
package com.spark.sparkcloudenglish.util;

import java.io.File;
import java.util.Locale;

public class FileSizeFormatter {

	/** 字节数显示为 B、KB 或 MB */
	public static String format(long size) {
		if (size < 1024) {
			return size + "B";
		}
		if (size < 1024 * 1024) {
			// For example, 1536 bytes gives "1.50KB". Locale.US keeps the decimal point as a dot.
			return String.format(Locale.US, "%.2fKB", size / 1024f);
		}
		// Everything from 1048576 bytes upward is shown in MB; for example, 1048576 gives
		// "1.00MB".
		return String.format(Locale.US, "%.2fMB", size / (1024f * 1024f));
	}

	/** 文件或目录的总字节数 */
	public static long getSize(File file) {
		File[] children = file.listFiles();
		// listFiles returns null for a plain file, and also for a path that is missing or cannot
		// be listed; length is 0 for a missing path.
		if (children == null) {
			return file.length();
		}
		long size = 0;
		for (File child : children) {
			size += getSize(child);
		}
		return size;
	}

	/** 目录大小，以 MB 计 */
	public static double getFolderSize(File file) {
		// For example, 5242880 bytes gives 5.0.
		return getSize(file) / (1024.0 * 1024.0);
	}
}
