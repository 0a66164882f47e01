/*
 * Binds OnlineServiceVu as this screen's Vu and adds nothing beyond what BaseActivity does.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.OnlineServiceVu;

/**
 * 在线客服
 */
public class OnlineServiceActivity extends BaseActivity<OnlineServiceVu> {

	@Override
	protected Class<OnlineServiceVu> getVuClass() {
		return OnlineServiceVu.class;
	}
}
