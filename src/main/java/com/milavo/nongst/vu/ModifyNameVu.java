/*
 * Edits one text profile field and sends it to the server: the user name, the company name or the
 * company contact. handleIntent reads the incoming type and hides the tip unless the type is the
 * user name. setToolBarTitle both chooses the title and converts modifyType from the incoming
 * constant to the update-request constant, so it has to run after handleIntent and before
 * modifyNameMet. modifyNameMet validates the text, posts it, stores it locally through
 * AccountHelper, and returns it to the caller before closing.
 */
package com.milavo.nongst.vu;

import com.milavo.app.Constants;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.milavo.nongst.R;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.entity.NullEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.UpdateUserMsgRequest;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.UIUtils;

public class ModifyNameVu extends BaseVu implements TextWatcher {
	private EditText name_et = null;
	private SweetAlertDialog loadDialog = null;
	/**
	 * Holds the incoming ModifyBasicMsg value until setToolBarTitle swaps in the matching
	 * UpdateUserMsgType value; the one field serves both meanings.
	 */
	private int modifyType = 3;
	private TextView tip_tv=null;
	@Override
	protected int initLayoutId() {
		return R.layout.activity_modify_name;
	}

	@Override
	protected void initView() {
		name_et = $(R.id.name_et);
		tip_tv= $(R.id.tip_tv);
	}

	@Override
	protected void initData() {

	}
	@Override
	public void handleIntent(Bundle bundle) {
		super.handleIntent(bundle);
		// Bundle.getInt returns 0 for a missing key, and that value ends up in the company-contact
		// branch of setToolBarTitle.
		modifyType=bundle.getInt(Constants.ModifyBasicMsg.MODIFY_BASIC_ID);
		if(modifyType != Constants.ModifyBasicMsg.MODIFY_USER_NAME)
			tip_tv.setVisibility(View.GONE);
	}
	@Override
	protected void initListener() {
		name_et.addTextChangedListener(this);
	}

	/**
	 * 根据传入的类型设置标题，并换成提交时使用的修改类型
	 */
	@Override
	public String setToolBarTitle() {
		String title="";
		if(modifyType == Constants.ModifyBasicMsg.MODIFY_USER_NAME){
			modifyType = Constants.UpdateUserMsgType.UPDATE_USER_NAME;
			title=UIUtils.getString(R.string.title_modify_name);

		}else if(Constants.ModifyBasicMsg.MODIFY_COMPANY_NAME == modifyType){
			modifyType = Constants.UpdateUserMsgType.UPDATE_COMPANY_NAME;
			title=UIUtils.getString(R.string.title_modify_company_name);
		}
		else{
			// Any type other than the two named ones, including a missing one, is treated as the
			// company contact.
			modifyType = Constants.UpdateUserMsgType.UPDATE_COMPANY_CONTACT;
			title=UIUtils.getString(R.string.title_modify_company_contact);

		}
		return title;
	}

	/**
	 * 修改昵称
	 */
	public void modifyNameMet() {
		// The text is trimmed first, so only inner spaces fail the space check; for example " Li "
		// is sent as "Li", while "Li Ming" is rejected.
		final String modifyName = name_et.getEditableText().toString().trim();
		if (TextUtils.isEmpty(modifyName)) {
			MsgUtils.showCenterInfo(mActivity, "请确保内容不为空");
			return;
		} 
		else if (modifyName.contains(" ")){
			MsgUtils.showCenterInfo(mActivity, "确保内容不能包含空格");
			return;
		}
		new UpdateUserMsgRequest(modifyType,modifyName).postRequest(new BaseResultCallback<NullEntity>(mActivity){
			@Override
			public void onSuccessMet(NullEntity nullEntity) {
				// These branches mirror setToolBarTitle, so the local copy that gets updated is
				// the same field that was sent.
				if(Constants.UpdateUserMsgType.UPDATE_USER_NAME == modifyType){
					AccountHelper.setUserName(modifyName);
				}else if(Constants.UpdateUserMsgType.UPDATE_COMPANY_NAME == modifyType){
					AccountHelper.setCompanyName(modifyName);
				}else {
					AccountHelper.setCompanyContactPeople(modifyName);
				}
				// The new value goes back to the calling activity under "modifyName" with
				// RESULT_OK, and then this screen closes.
				Intent intent = new Intent();
				intent.putExtra("modifyName", modifyName);
				mActivity.setResult(Activity.RESULT_OK, intent);
				mActivity.finish();
			}
		});
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
