/*
 * Names PersonInfoVu as this screen's Vu. When a started screen returns RESULT_OK, the Vu runs
 * refreshMet; any other result, including a cancel, changes nothing.
 */
package com.milavo.nongst.ui.activity;

import android.content.Intent;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.PersonInfoVu;

/**
 * 个人信息
 */
public class PersonInfoActivity extends BaseActivity<PersonInfoVu> {

	@Override
	protected Class<PersonInfoVu> getVuClass() {
		return PersonInfoVu.class;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (RESULT_OK == resultCode) {
			vu.refreshMet();
		}
	}
}
