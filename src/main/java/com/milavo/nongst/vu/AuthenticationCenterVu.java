/*
 * Shows the stored certification status, shows the refusal reason passed in the intent, and
 * submits the certification form. initData maps the stored auth_status index to a status string,
 * handleIntent fills or hides the reason line, and onClick checks the fields before posting
 * AuthConfirmRequest. A successful post records status 0 locally and closes the screen, so the
 * next visit shows the first status text without asking the server.
 */
package com.milavo.nongst.vu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.milavo.nongst.R;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.entity.NullEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.AuthConfirmRequest;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.SpUtils;
import com.milavo.nongst.util.ToastUtils;
import com.milavo.nongst.util.UIUtils;

/**
 * 认证中心: the certification status (as the person centre stored it), the reason a refused one
 * was handed, and the form of AuthConfirmRequest (type 1 personal, 2 company; no photos).
 */
public class AuthenticationCenterVu extends BaseVu {
	private TextView auth_status_tv;
	private TextView auth_reason_tv;
	private RadioButton auth_type_person_rb;
	private EditText auth_link_man_et;
	private EditText auth_id_card_et;
	private EditText auth_org_code_et;
	private EditText auth_remark_et;
	private Button auth_submit_bt;

	@Override
	protected int initLayoutId() {
		return R.layout.activity_authentication_center;
	}

	@Override
	protected void initView() {
		auth_status_tv = $(R.id.auth_status_tv);
		auth_reason_tv = $(R.id.auth_reason_tv);
		auth_type_person_rb = $(R.id.auth_type_person_rb);
		auth_link_man_et = $(R.id.auth_link_man_et);
		auth_id_card_et = $(R.id.auth_id_card_et);
		auth_org_code_et = $(R.id.auth_org_code_et);
		auth_remark_et = $(R.id.auth_remark_et);
		auth_submit_bt = $(R.id.auth_submit_bt);
	}

	@Override
	protected void initData() {
		// The stored status indexes this array: 0, 1 and 2 pick these texts in order, while -1
		// (nothing stored) or any other value falls back to auth_status_no.
		int[] statusTexts = {R.string.auth_status_has_hand, R.string.auth_status_has_confirm, R.string.auth_status_has_no};
		int status = SpUtils.getInt("auth_status", -1);
		auth_status_tv.setText(status >= 0 && status < statusTexts.length ? statusTexts[status] : R.string.auth_status_no);
	}

	@Override
	public void handleIntent(Bundle bundle) {
		// A missing bundle or key gives null, which empties the text and hides the line.
		String reason = bundle == null ? null : bundle.getString("reason");
		auth_reason_tv.setText(reason);
		auth_reason_tv.setVisibility(TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE);
	}

	@Override
	protected void initListener() {
		auth_submit_bt.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() != R.id.auth_submit_bt) {
			return;
		}
		String linkMan = auth_link_man_et.getText().toString().trim();
		String idCard = auth_id_card_et.getText().toString().trim();
		String orgCode = auth_org_code_et.getText().toString().trim();
		// An unchecked person button means the company form, which also needs the organisation
		// code.
		boolean person = auth_type_person_rb.isChecked();
		// Link man and ID card are always required; a company with an empty organisation code is
		// also stopped here with a centred message.
		if (TextUtils.isEmpty(linkMan) || TextUtils.isEmpty(idCard) || (!person && TextUtils.isEmpty(orgCode))) {
			MsgUtils.showCenterInfo(mActivity, "请填写完整的认证信息");
			return;
		}
		// The argument order must match AuthConfirmRequest's constructor; the empty strings are
		// sent for fields this form does not collect.
		new AuthConfirmRequest(person ? "1" : "2", AccountHelper.getUserPhone(), auth_remark_et.getText().toString().trim(),
				"", idCard, "", linkMan, AccountHelper.getUserId(), orgCode, "")
				.postRequest(new BaseResultCallback<NullEntity>(mActivity) {
					@Override
					public void onSuccessMet(NullEntity response) {
						// Marks the status as submitted (index 0) so initData shows it on the next
						// visit.
						SpUtils.putInt("auth_status", 0);
						ToastUtils.showCustomToast(mActivity, "认证资料已提交");
						mActivity.finish();
					}
				});
	}

	@Override
	public String setToolBarTitle() {
		return UIUtils.getString(R.string.title_auth_center);
	}
}
