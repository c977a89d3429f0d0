/*
 * Hands an APK file on disk to the system package installer through an ACTION_VIEW intent.
 */
package com.spark.sparkcloudenglish.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class NetworkUtils {

	/** 交给系统安装程序 */
	public static void installApk(Context context, String path) {
		Intent install = new Intent(Intent.ACTION_VIEW);
		// NEW_TASK lets this start from a context that is not an activity, such as the
		// application.
		install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		install.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		context.startActivity(install);
	}
}
