/*
 * Shows a statement-and-agreement menu whose two rows each open WebActivity with a title and the
 * name of an HTML page.
 */
package com.milavo.nongst.vu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.milavo.nongst.R;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.ui.activity.WebActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.UIUtils;

public class AgreementVu extends BaseVu {

	private TextView legal_statement_tv;
	private TextView license_agreement_tv = null;
	
	@Override
	protected int initLayoutId() {
		return R.layout.activity_agreement;
	}

	@Override
	protected void initView() {
		legal_statement_tv=$(R.id.legal_statement_tv);
		license_agreement_tv=$(R.id.license_agreement_tv);
	}

	@Override
	protected void initData() {
		
	}
	
	@Override
	protected void initListener() {
		// Both rows go to onClick below, which tells them apart by view id.
		legal_statement_tv.setOnClickListener(this);
		license_agreement_tv.setOnClickListener(this);
	}
	
	@Override
	public String setToolBarTitle() {
		return UIUtils.getString(R.string.statement_agreement);
	}

	@Override
	public void onClick(View v) {
		// A new bundle is built for each click. The statement row sends statement.html, the
		// license row sends agrement_android_nst.html, and any other id opens nothing.
		Bundle bundle = null;
		switch (v.getId()) {
		case R.id.legal_statement_tv:
			bundle = new Bundle();
			bundle.putString(WebActivity.EXTRAS_TITLE, "法律声明");
			bundle.putString(WebActivity.EXTRAS_DATA, "statement.html");
			ActivityUtils.startActivity(mActivity, WebActivity.class, bundle, false);
			break;
		case R.id.license_agreement_tv:
			bundle = new Bundle();
			bundle.putString(WebActivity.EXTRAS_TITLE, "许可协议");
			bundle.putString(WebActivity.EXTRAS_DATA, "agrement_android_nst.html");
			ActivityUtils.startActivity(mActivity, WebActivity.class, bundle, false);
			break;
		default:
			break;
		}
	}
}
