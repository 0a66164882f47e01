/*
 * Home-screen base whose back key moves the task to the background on a second press instead of
 * closing it. Swipe-back is turned off, and an update check starts on creation.
 */
package com.milavo.nongst.base;

import android.os.Bundle;
import android.view.KeyEvent;

import com.milavo.nongst.R;
import com.milavo.nongst.util.ExitUtils;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.UIUtils;
import com.milavo.nongst.vu.HomeVu;
import com.umeng.update.UmengUpdateAgent;

/**
 * 首页，程序进入点(不支持SwipeBackLayout)
 * 
 * 
 */
public abstract class BaseMainActivity extends BaseActivity<HomeVu> {
	private ExitUtils exitUtils = new ExitUtils();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		UmengUpdateAgent.setUpdateCheckConfig(false);
		UmengUpdateAgent.update(this);

		// Called after super.onCreate because the swipe-back helper exists only once the base
		// onCreate has run.
		this.setSwipeBackEnable(false);//因为是Main，所以禁止左滑返回键
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed here, so the framework never finishes this activity from the
		// back key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			pressAgainExitMet();

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
	private void pressAgainExitMet(){
		// The first press shows the hint and arms exitUtils; a press made while isExit reports
		// true moves the task back.
		if ( exitUtils.isExit() ) {
			// 退到后台，不结束应用
			moveTaskToBack(true);
		} else {
			// 按返回键后，三秒内再按一次才判断为退出
			MsgUtils.showCenterInfo(this, UIUtils.getString(R.string.exit_press_again));
			exitUtils.doExitInThreeSecond();
		}
	}


	@Override
	protected void beforePause() {
		super.beforePause();
	}

	@Override
	protected void afterResume() {
		super.afterResume();
	}
}
