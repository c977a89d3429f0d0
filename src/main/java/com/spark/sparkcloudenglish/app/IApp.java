package com.spark.sparkcloudenglish.app;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.spark.sparkcloudenglish.common.AppConfig;

/**
 * 应用入口：保存实例，初始化配置和图片加载器
 */
public class IApp extends Application {

	private static IApp instance;

	public AppManager manager = new AppManager();

	public static IApp getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		AppConfig.init(this);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
