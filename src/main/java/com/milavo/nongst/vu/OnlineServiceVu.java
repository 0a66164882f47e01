package com.milavo.nongst.vu;

import com.milavo.nongst.R;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.util.UIUtils;

/**
 * 在线客服: how to reach the service (its text is in the layout).
 */
public class OnlineServiceVu extends BaseVu {

	@Override
	protected int initLayoutId() {
		return R.layout.activity_online_service;
	}

	/**
	 * No views to find, data to load or listeners: the layout is static.
	 */
	@Override
	protected void initView() {
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initListener() {
	}

	@Override
	public String setToolBarTitle() {
		return UIUtils.getString(R.string.title_online_service);
	}
}
