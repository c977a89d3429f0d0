/*
 * Loads a banner image into a view, prefixing the given relative path with AppConfig.cloudUrl.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.widget.ImageView;

import com.spark.sparkcloudenglish.common.AppConfig;

import com.nostra13.universalimageloader.core.ImageLoader;

class BannerImageLoader {

	void display(ImageView imageView, String path) {
		ImageLoader.getInstance().displayImage(AppConfig.cloudUrl + path, imageView);
	}
}
