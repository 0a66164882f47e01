/*
 * Binds AgreementVu as this screen's Vu and adds nothing beyond what BaseActivity does.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.AgreementVu;

/**
 * 声明与协议
 */
public class AgreementActivity extends BaseActivity<AgreementVu> {

	@Override
	protected Class<AgreementVu> getVuClass() {
		return AgreementVu.class;
	}
}
