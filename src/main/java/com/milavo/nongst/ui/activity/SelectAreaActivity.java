/*
 * Activity that only names SelectAreaVu, through getVuClass, as the view class BaseActivity works
 * with.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.SelectAreaVu;

/**
 * 选择单个地区
 */
public class SelectAreaActivity extends BaseActivity<SelectAreaVu> {

	@Override
	protected Class<SelectAreaVu> getVuClass() {
		return SelectAreaVu.class;
	}
}
