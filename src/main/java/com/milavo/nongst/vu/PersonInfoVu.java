/*
 * Shows three profile fields from AccountHelper and opens ModifyNameActivity for whichever was
 * touched. onClick picks the modify id from the view id, passes it in the bundle, and also uses it
 * as the request code, so the result can be matched to the edited field. refreshMet rereads
 * AccountHelper and can be called again after an edit to show the new values.
 */
package com.milavo.nongst.vu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.milavo.app.Constants;
import com.milavo.nongst.R;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.ui.activity.ModifyNameActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.UIUtils;

/**
 * 个人信息: the member's name, company and company contact; touching one opens ModifyNameActivity
 * with its modify_basic_id (0, 1, 2), and the request code is that id.
 */
public class PersonInfoVu extends BaseVu {
	private TextView person_info_name_tv;
	private TextView person_info_company_tv;
	private TextView person_info_contact_tv;

	@Override
	protected int initLayoutId() {
		return R.layout.activity_person_info;
	}

	@Override
	protected void initView() {
		person_info_name_tv = $(R.id.person_info_name_tv);
		person_info_company_tv = $(R.id.person_info_company_tv);
		person_info_contact_tv = $(R.id.person_info_contact_tv);
	}

	@Override
	protected void initData() {
		refreshMet();
	}

	/**
	 * 显示当前保存的用户信息
	 */
	public void refreshMet() {
		person_info_name_tv.setText(AccountHelper.getUserName());
		person_info_company_tv.setText(AccountHelper.getCompanyName());
		person_info_contact_tv.setText(AccountHelper.getCompanyContactName());
	}

	@Override
	protected void initListener() {
		person_info_name_tv.setOnClickListener(this);
		person_info_company_tv.setOnClickListener(this);
		person_info_contact_tv.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Any view other than the name and company labels falls to the contact id; only the three
		// labels get this listener.
		int modifyId = view.getId() == R.id.person_info_name_tv ? Constants.ModifyBasicMsg.MODIFY_USER_NAME
				: view.getId() == R.id.person_info_company_tv ? Constants.ModifyBasicMsg.MODIFY_COMPANY_NAME : Constants.ModifyBasicMsg.MODIFY_COMPANY_CONTANCT;
		Bundle bundle = new Bundle();
		bundle.putInt(Constants.ModifyBasicMsg.MODIFY_BASIC_ID, modifyId);
		// The request code equals the modify id, so the returned result is tagged with the field
		// that was edited.
		ActivityUtils.startActivityForResult(mActivity, ModifyNameActivity.class, bundle, modifyId);
	}

	@Override
	public String setToolBarTitle() {
		return UIUtils.getString(R.string.title_person_info);
	}
}
