/*
 * Names AddOrModifyCarVu as the class BaseActivity instantiates for this screen, and overrides
 * nothing else.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.AddOrModifyCarVu;

/**
 * 添加、修改车辆
 */
public class CarAddOrModifyActivity extends BaseActivity<AddOrModifyCarVu> {

	@Override
	protected Class<AddOrModifyCarVu> getVuClass() {
		return AddOrModifyCarVu.class;
	}
}
