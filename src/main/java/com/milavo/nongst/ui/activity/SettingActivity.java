/*
 * Settings screen whose behavior lives in SettingVu, returned to BaseActivity by getVuClass;
 * activity results, post-resume and newly delivered intents are forwarded or answered here.
 */
package com.milavo.nongst.ui.activity;

import android.content.Intent;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.util.ToastUtils;
import com.milavo.nongst.vu.SettingVu;

/**
 * 设置页面
 * 
 */
public class SettingActivity extends BaseActivity<SettingVu>{

	@Override
	protected Class<SettingVu> getVuClass() {
		return SettingVu.class;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK reaches the Vu, so data is read only after a child screen reports
		// success.
		if(RESULT_OK== resultCode){
			vu.changeName(data.getStringExtra("modifyName"), requestCode);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		ToastUtils.showCustomToast(this, "修改密码成功");
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		vu.onResumeM();
	}
	
}
