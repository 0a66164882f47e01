/*
 * Binds RegisterVu as this screen's Vu and adds nothing beyond what BaseActivity does.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.RegisterVu;

/**
 * 注册、找回密码、修改密码
 */
public class RegisterActivity extends BaseActivity<RegisterVu> {

	@Override
	protected Class<RegisterVu> getVuClass() {
		return RegisterVu.class;
	}
}
