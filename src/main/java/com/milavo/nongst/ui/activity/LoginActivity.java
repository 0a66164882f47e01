/*
 * Binds LoginVu as this screen's Vu and adds no other behaviour.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.LoginVu;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginVu> {

	@Override
	protected Class<LoginVu> getVuClass() {
		return LoginVu.class;
	}
}
