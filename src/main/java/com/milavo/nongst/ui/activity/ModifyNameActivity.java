/*
 * Names ModifyNameVu as this screen's Vu and adds a right title-bar button whose click runs the
 * Vu's modifyNameMet.
 */
package com.milavo.nongst.ui.activity;

import android.view.View;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.ModifyNameVu;

/**
 * 修改姓名、公司名称、公司联系人: the title bar's right button saves.
 */
public class ModifyNameActivity extends BaseActivity<ModifyNameVu> {

	@Override
	protected Class<ModifyNameVu> getVuClass() {
		return ModifyNameVu.class;
	}

	@Override
	protected void initExtraTitleMet() {
		showRightButton("保存", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vu.modifyNameMet();
			}
		});
	}
}
