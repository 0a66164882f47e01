/*
 * Binds FindCarDetailVu as this screen's Vu and adds nothing beyond what BaseActivity does.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.FindCarDetailVu;

/**
 * 车源详情
 */
public class FindCarDetailActivity extends BaseActivity<FindCarDetailVu> {

	@Override
	protected Class<FindCarDetailVu> getVuClass() {
		return FindCarDetailVu.class;
	}
}
