/*
 * Screen metrics helpers: the application's display metrics, and dp-to-pixel conversion rounded to
 * the nearest pixel.
 */
package com.milavo.nongst.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class DevicesUtil {

	public static DisplayMetrics getDisplayMetrics() {
		return UIUtils.getResources().getDisplayMetrics();
	}

	public static int dip2px(Context context, float dpValue) {
		// Adding 0.5 before the cast rounds: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5 instead
		// of 4.
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
