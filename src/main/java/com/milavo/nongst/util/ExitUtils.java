package com.milavo.nongst.util;

import android.os.Handler;
import android.os.Looper;

/**
 * "Press back again to exit": after doExitInThreeSecond, isExit is true for three seconds.
 */
public class ExitUtils {
	private boolean isExit = false;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public boolean isExit() {
		return isExit;
	}

	public void doExitInThreeSecond() {
		isExit = true;
		// Every call posts its own reset: calls at 0s and 2s clear the flag at 3s.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				isExit = false;
			}
		}, 3000);
	}
}
