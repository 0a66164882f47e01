/*
 * Names HomeVu as this screen's Vu and calls its onResumeM each time the base resume steps finish.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseMainActivity;
import com.milavo.nongst.vu.HomeVu;

/**
 * 首页
 */
public class HomeActivity extends BaseMainActivity {

	@Override
	protected Class<HomeVu> getVuClass() {
		return HomeVu.class;
	}

	@Override
	protected void afterResume() {
		super.afterResume();
		vu.onResumeM();
	}
}
