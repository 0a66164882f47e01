/*
 * Dp-to-pixel conversion that passes straight through to DevicesUtil.dip2px.
 */
package com.milavo.nongst.util;

import android.content.Context;

public class DimensionPixelUtil {

	public static int dip2px(Context context, float dpValue) {
		return DevicesUtil.dip2px(context, dpValue);
	}
}
