/*
 * Binds AboutVu as this screen's Vu and adds no other behaviour.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.AboutVu;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity<AboutVu> {

	@Override
	protected Class<AboutVu> getVuClass() {
		return AboutVu.class;
	}
}
