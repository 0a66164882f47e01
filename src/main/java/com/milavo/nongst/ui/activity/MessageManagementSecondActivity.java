/*
 * Names MessageMangmentSecondVu as the class BaseActivity instantiates for this screen, with no
 * other overrides.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.MessageMangmentSecondVu;

/**
 * 消息列表
 */
public class MessageManagementSecondActivity extends BaseActivity<MessageMangmentSecondVu> {

	@Override
	protected Class<MessageMangmentSecondVu> getVuClass() {
		return MessageMangmentSecondVu.class;
	}
}
