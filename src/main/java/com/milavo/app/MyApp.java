package com.milavo.app;

import android.app.Application;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

/**
 * The application: a singleton that sets up the image loader.
 */
public class MyApp extends Application {
	private static MyApp instance;

	public static MyApp getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The instance is set before the loader starts, so getInstance() returns this app from
		// here on. It is null until onCreate runs.
		instance = this;
		// The banner holders call displayImage, which needs this init to have run first.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * Display options that show the given image while loading, for an empty URL and on failure.
	 */
	public DisplayImageOptions initDisplayImageOptions(int defaultImageRes, BitmapDisplayer displayer) {
		return new DisplayImageOptions.Builder().showImageOnLoading(defaultImageRes)
				.showImageForEmptyUri(defaultImageRes).showImageOnFail(defaultImageRes)
				.cacheInMemory(true).cacheOnDisk(true).displayer(displayer).build();
	}
}
