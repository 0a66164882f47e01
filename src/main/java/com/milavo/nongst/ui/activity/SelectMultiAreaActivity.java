/*
 * Activity that only names SelectMultiAreaVu, through getVuClass, as the view class BaseActivity
 * works with.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.SelectMultiAreaVu;

/**
 * 选择发货地、收货地
 */
public class SelectMultiAreaActivity extends BaseActivity<SelectMultiAreaVu> {

	@Override
	protected Class<SelectMultiAreaVu> getVuClass() {
		return SelectMultiAreaVu.class;
	}
}
