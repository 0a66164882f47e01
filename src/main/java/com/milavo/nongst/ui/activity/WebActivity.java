/*
 * Web screen whose behavior is supplied by WebVu through getVuClass; it also publishes three
 * intent extra keys, for a URL, a title and data.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.WebVu;

public class WebActivity extends BaseActivity<WebVu> {
	
	public static final String	EXTRAS_URL		= "extras_url";
	public static final String	EXTRAS_TITLE	= "extras_title";
	public static final String	EXTRAS_DATA		= "extras_data";
	
	@Override
	protected Class<WebVu> getVuClass() {
		return WebVu.class;
	}
}
