/*
 * Binds ChooseCompanyVu as this screen's Vu and adds nothing beyond what BaseActivity does.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.ChooseCompanyVu;

/**
 * 选择公司
 */
public class ChooseCompanyActivity extends BaseActivity<ChooseCompanyVu> {

	@Override
	protected Class<ChooseCompanyVu> getVuClass() {
		return ChooseCompanyVu.class;
	}
}
