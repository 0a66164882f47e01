/*
 * Resource access helpers: read an asset file into one string, look up a resource ID by field name
 * through reflection, and load a drawable with the call suited to the running Android version.
 */
package com.milavo.nongst.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;

/**
 * 
 * @description: 资源帮助类
 * @file:ResourceUtils.java
 * 
 */
public class ResourceUtils {
	/**
	 * 从assets文件夹中获取文件并读取数据
	 * 
	 * @param fileName
	 *            String
	 * @return String
	 */
	public static String getFromAssets(String fileName) {
		String result = null;
		InputStreamReader inputReader = null;
		try {
			inputReader = new InputStreamReader(UIUtils.getResources().getAssets().open(fileName));
			BufferedReader bufReader = new BufferedReader(inputReader);
			String line = "";
			result = "";
			// readLine strips line terminators and the lines are appended directly, so a file
			// "a\nb" becomes "ab".
			while ((line = bufReader.readLine()) != null) {
				result += line;
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, such as a missing file, returns null rather than partial text.
			result = null;
		} finally {
			IOUtils.close(inputReader);
		}
		return result;
	}

	/**
	 * 根据变量名称和类型 通过反射获取资源id
	 * 
	 * @param variableName
	 *            变量名称
	 * @param c
	 *            类型 R.drawable.class 或者 R.layout.class
	 * @return
	 */

	public static int getResId(String variableName, Class<?> c) {
		try {
			Field idField = c.getDeclaredField(variableName);
			// For a static field such as an R class constant the argument to getInt is ignored; a
			// missing name or any reflection error returns -1.
			return idField.getInt(idField);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	/**
	 * 根据版本号获取drawable
	 * @param resources
	 * @param drawableIcon
	 * @return Drawable
	 */
	@SuppressWarnings("deprecation")
	public static Drawable generateDrawableBasedOnVersions(Resources resources, int drawableIcon) {
		// From API 21 the theme-aware overload is used, with a null theme.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			return resources.getDrawable(drawableIcon, null);
		} else {
			return resources.getDrawable(drawableIcon);
		}
	}

}
