/*
 * Names AuthenticationCenterVu as the class BaseActivity instantiates for this screen, and
 * overrides nothing else.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.AuthenticationCenterVu;

/**
 * 认证中心
 */
public class AuthenticationCenterActivity extends BaseActivity<AuthenticationCenterVu> {

	@Override
	protected Class<AuthenticationCenterVu> getVuClass() {
		return AuthenticationCenterVu.class;
	}
}
