/*
 * Two helpers: one converts dp to pixels for the current screen density, the other checks the form
 * of a phone number.
 */
package com.spark.sparkcloudenglish.util;

import android.content.Context;

public class CommonUtil {

	/**
	 * dp 转 px
	 */
	public static int dip2px(Context context, int dp) {
		// Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus
		// 0.5 gives 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * 手机号：1 开头的 11 位数字
	 */
	public static boolean isMobileNumber(String number) {
		// matches must cover the whole string, so the ten digits "1380000000" fail. A null number
		// throws NullPointerException.
		return number.matches("1\\d{10}");
	}
}
