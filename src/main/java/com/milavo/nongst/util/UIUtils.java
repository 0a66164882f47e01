package com.milavo.nongst.util;

import android.content.Context;
import android.content.res.Resources;

import com.milavo.app.MyApp;

/**
 * The application context and its resources, for code that has no context of its own.
 */
public class UIUtils {

	public static Context getContext() {
		return MyApp.getInstance();
	}

	public static Resources getResources() {
		return getContext().getResources();
	}

	public static String getString(int resId) {
		return getResources().getString(resId);
	}

	/**
	 * formatArgs fill the format placeholders of the resource string, in order, as String.format
	 * does.
	 */
	public static String getString(int resId, Object... formatArgs) {
		return getResources().getString(resId, formatArgs);
	}

	public static String[] getStringArray(int resId) {
		return getResources().getStringArray(resId);
	}
}
