/*
 * Activity that only names SetPwdVu, through getVuClass, as the view class BaseActivity works
 * with.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.SetPwdVu;

/**
 * 设置密码
 */
public class SetPwdActivity extends BaseActivity<SetPwdVu> {

	@Override
	protected Class<SetPwdVu> getVuClass() {
		return SetPwdVu.class;
	}
}
