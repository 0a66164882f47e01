/*
 * Names MessageMangmentVu as this screen's Vu and calls its onResumeM each time the base class
 * finishes its resume steps.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.MessageMangmentVu;

/**
 * 消息管理
 */
public class MessageManagementActivity extends BaseActivity<MessageMangmentVu> {

	@Override
	protected Class<MessageMangmentVu> getVuClass() {
		return MessageMangmentVu.class;
	}

	@Override
	protected void afterResume() {
		super.afterResume();
		vu.onResumeM();
	}
}
