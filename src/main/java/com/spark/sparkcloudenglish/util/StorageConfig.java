/*
 * Static paths under the app folder on external storage, for the data cache, the image cache and
 * the downloaded upgrade package.
 */
package com.spark.sparkcloudenglish.util;

import android.os.Environment;

/**
 * 缓存目录和升级安装包的位置
 */
public class StorageConfig {

	private static final String root = Environment.getExternalStorageDirectory() + "/sparkcloudenglish/";

	/** 数据缓存目录 */
	public static String cacheDir = root + "cache/";

	/** 图片缓存目录 */
	public static String imageCacheDir = root + "image/";

	/** 下载的升级安装包 */
	public static String apkPath = FileUtils.downloadDir + "sparkcloudenglish.apk";
}
