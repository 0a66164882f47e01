/*
 * Names FindGoodDetailVu as the class BaseActivity instantiates for this screen, and overrides
 * nothing else.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.FindGoodDetailVu;

/**
 * 货源详情
 */
public class FindGoodDetailActivity extends BaseActivity<FindGoodDetailVu> {

	@Override
	protected Class<FindGoodDetailVu> getVuClass() {
		return FindGoodDetailVu.class;
	}
}
