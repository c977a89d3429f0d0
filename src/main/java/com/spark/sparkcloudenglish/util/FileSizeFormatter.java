package com.spark.sparkcloudenglish.util;

import java.util.Locale;

public class FileSizeFormatter {

	/** 字节数显示为 B、KB 或 MB */
	public static String format(long size) {
		if (size < 1024) {
			return size + "B";
		}
		if (size < 1024 * 1024) {
			return String.format(Locale.US, "%.2fKB", size / 1024f);
		}
		return String.format(Locale.US, "%.2fMB", size / (1024f * 1024f));
	}
}
