/*
 * Application subclass that publishes itself through a static getter. On creation it then
 * initialises AppConfig and sets up the shared ImageLoader, whose disk cache has no size limit.
 */
package com.spark.sparkcloudenglish.app;

import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.util.StorageConfig;

import java.io.File;

/**
 * 应用入口：保存实例，初始化配置和图片加载器
 */
public class IApp extends Application {

	/**
	 * Null until onCreate runs, so getInstance must not be called before the application is
	 * created.
	 */
	private static IApp instance;

	/**
	 * One AppManager per application object, reached as getInstance().manager.
	 */
	public AppManager manager = new AppManager();

	public static IApp getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The instance is stored before any other setup, so code that runs during the rest of
		// onCreate can already reach it.
		instance = this;
		AppConfig.init(this);
		// 图片缓存在 StorageConfig.imageCacheDir，设置页统计和清除的就是它
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
				.diskCache(new UnlimitedDiskCache(new File(StorageConfig.imageCacheDir))).build());
	}
}
