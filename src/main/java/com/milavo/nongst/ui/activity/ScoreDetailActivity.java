/*
 * Activity that only names ScoreDetailVu, through getVuClass, as the view class BaseActivity works
 * with.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.ScoreDetailVu;

/**
 * 积分明细
 */
public class ScoreDetailActivity extends BaseActivity<ScoreDetailVu> {

	@Override
	protected Class<ScoreDetailVu> getVuClass() {
		return ScoreDetailVu.class;
	}
}
