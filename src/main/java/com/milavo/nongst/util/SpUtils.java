/*
 * Typed get and put calls on one private preferences file named by
 * Constants.SharedPreferences.norm, reached through the application context so callers need no
 * context of their own.
 */
package com.milavo.nongst.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.milavo.app.Constants;

/**
 * The app's SharedPreferences file.
 */
public class SpUtils {

	/**
	 * Looked up again on every call rather than kept in a field.
	 */
	private static SharedPreferences sp() {
		return UIUtils.getContext().getSharedPreferences(Constants.SharedPreferences.norm, Context.MODE_PRIVATE);
	}

	public static boolean getBoolean(String key, boolean defValue) {
		return sp().getBoolean(key, defValue);
	}

	public static void putBoolean(String key, boolean value) {
		// apply writes to disk asynchronously; a get right after it already sees the new value in
		// memory.
		sp().edit().putBoolean(key, value).apply();
	}

	public static String getString(String key, String defValue) {
		return sp().getString(key, defValue);
	}

	public static void putString(String key, String value) {
		sp().edit().putString(key, value).apply();
	}

	public static void putInt(String key, int value) {
		sp().edit().putInt(key, value).apply();
	}

	public static int getInt(String key, int defValue) {
		return sp().getInt(key, defValue);
	}
}
