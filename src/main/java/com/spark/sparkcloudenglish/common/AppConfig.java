/*
 * Holds process-wide settings as static fields: fixed service addresses, version, channel,
 * timeouts and the session token, plus screen size, density and device id, which init fills from
 * the given context. Callers read these fields directly, so init must run before context, the
 * screen metrics or deviceId are used; until then they are null or zero.
 */
package com.spark.sparkcloudenglish.common;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppConfig {

	public static boolean enabled = true;
	public static int screenWidth;
	public static int screenHeight;
	public static float density;
	public static String deviceId;
	public static String version = "1.00.001";
	public static int channel = 1;
	public static String token = "";

	public static Context context;
	public static String cloudUrl = "http://cloud.example/";
	public static String studyUrl = "http://study.example/course/";
	public static String payNotifyUrl = "http://203.0.113.16:8080/payview/thirdpay/alipay/notify_url.jsp";
	/**
	 * Copied from cloudUrl when the class loads, so later assignments to cloudUrl do not change
	 * baseUrl.
	 */
	public static String baseUrl = cloudUrl;
	public static String model = Build.MODEL;
	public static int connectTimeout = 10 * 1000;//超时时间
	public static int readTimeout = 20 * 1000;
	public static boolean sandbox = false;
	
	public static void init(Context appContext) {
		context = appContext;
		DisplayMetrics dm = new DisplayMetrics();  
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);  
	    screenHeight = dm.heightPixels;  
	    screenWidth = dm.widthPixels;
	    density = dm.density;
	    TelephonyManager tm = (TelephonyManager)appContext.getSystemService(Context.TELEPHONY_SERVICE);  
	    deviceId = tm.getDeviceId();
	}

	public static boolean hasToken() {
		return !token.equals("");
	}
}
