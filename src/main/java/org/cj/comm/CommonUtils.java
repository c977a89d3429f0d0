/*
 * Rewrites a date string from one SimpleDateFormat pattern into another.
 */
package org.cj.comm;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class CommonUtils {

	/** 把 fromPattern 格式的日期改写成 toPattern 格式；解析不了时原样返回 */
	public static String formateDate(String date, String fromPattern, String toPattern) {
		try {
			// Both patterns use the default locale.
			return new SimpleDateFormat(toPattern).format(new SimpleDateFormat(fromPattern).parse(date));
		} catch (ParseException e) {
			return date;
		}
	}
}
