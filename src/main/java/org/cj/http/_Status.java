/*
 * Holds server status codes as mutable statics, defaulting to 500, 0 and 10, which initStatus
 * overwrites.
 */
package org.cj.http;

import java.util.ArrayList;

import org.cj.bean._AbstractObject;

public class _Status extends _AbstractObject {

	/**
	 * 服务器返回状态值
	 */
	public static int ERROR = 500;
	public static int SUCCESS = 0;
	public static int TIMEOUT = 10;
	public static ArrayList STATUS = new ArrayList();

	/**
	 * Extra codes are appended, so repeated calls accumulate duplicates in STATUS.
	 */
	public static void initStatus(int error, int success, int timeout,
			int... otherStatus) {
		ERROR = error;
		SUCCESS = success;
		TIMEOUT = timeout;
		for (int i = 0; i < otherStatus.length; i++) {
			STATUS.add(otherStatus[i]);
		}
	}

}
