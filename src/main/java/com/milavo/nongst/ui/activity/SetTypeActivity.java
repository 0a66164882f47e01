package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.SetTypeVu;

/**
 * 完善资料
 */
public class SetTypeActivity extends BaseActivity<SetTypeVu> {

	@Override
	protected Class<SetTypeVu> getVuClass() {
		return SetTypeVu.class;
	}

	/**
	 * Runs on each resume, so a city picked elsewhere shows on return.
	 */
	@Override
	protected void afterResume() {
		super.afterResume();
		// Picks up the usual city that SelectAreaActivity stored.
		vu.onResumeM();
	}
}
