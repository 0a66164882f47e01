/*
 * A phone-and-code screen that serves both registration and password reset, chosen by the
 * LOGIN_REGISTER_PWD value in the incoming bundle. handleIntent stores that bundle and shows
 * register_extra_container only in register mode. setToolBarTitle and both network methods read
 * the mode from the bundle again. After a code is sent, a Handler posts a Runnable once a second
 * to run a 60-second countdown, and the send button cannot be clicked during it. Submitting checks
 * the code and the agreement box, calls register or forgetPwd, and on success passes the same
 * bundle plus the phone number to SetPwdActivity.
 */
package com.milavo.nongst.vu;

import com.milavo.app.Constants;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.apkfuns.logutils.LogUtils;
import com.milavo.nongst.R;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.dialog.DialogUtils;
import com.milavo.nongst.entity.NullEntity;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.ApiRequest;
import com.milavo.nongst.ui.activity.SetPwdActivity;
import com.milavo.nongst.ui.activity.WebActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.ToastUtils;
import com.milavo.nongst.util.UIUtils;
import com.squareup.okhttp.Request;

/**
 * 注册界面
 */
public class RegisterVu extends BaseVu implements TextWatcher{
	private EditText register_phone_et = null;
	private EditText register_verification_code_et = null;
	private Button register_get_verification_code_bt = null;
	private Button register_bt = null;
	private CheckBox register_readme_cb = null;
	private TextView register_readme_link = null;
	private LinearLayout register_extra_container = null;
	private LinearLayout contactService;
	/**
	 * Set in handleIntent and read by setToolBarTitle, getVerificationCodeMet and registerMet, so
	 * handleIntent must run before any of them; on success it also gains "account" and is passed
	 * on.
	 */
	private Bundle bundle = null;

	private Handler timeHandler = new Handler();
	/**
	 * Seconds left in the resend countdown; it is reset to 60 when a countdown starts and again
	 * when one ends.
	 */
	private int step = 60;
	/**
	 * Delay between countdown ticks in milliseconds, so each tick is one second.
	 */
	private final int runInterval = 1000;

	@Override
	protected int initLayoutId() {
		return R.layout.activity_register;
	}

	@Override
	protected void initView() {
		register_phone_et = $(R.id.register_phone_et);
		register_verification_code_et = $(R.id.register_verification_code_et);
		register_get_verification_code_bt = $(R.id.register_get_verification_code_bt);
		register_bt = $(R.id.register_bt);
		register_readme_cb = $(R.id.register_readme_cb);
		register_readme_link = $(R.id.register_readme_link);
		register_extra_container = $(R.id.register_extra_container);
		contactService = $(R.id.llyt_contact_service);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListener() {
		register_get_verification_code_bt.setOnClickListener(this);
		register_bt.setOnClickListener(this);
		register_readme_link.setOnClickListener(this);
		register_phone_et.addTextChangedListener(this);
		register_verification_code_et.addTextChangedListener(this);
		contactService.setOnClickListener(this);
	}

	@Override
	public void handleIntent(Bundle bundle) {
		this.bundle = bundle;
		// The container is hidden in every mode other than REGISTER.
		if (Constants.LoginRegisterPwd.REGISTER == bundle.getInt(Constants.LoginRegisterPwd.LOGIN_REGISTER_PWD)) {
			register_extra_container.setVisibility(View.VISIBLE);
		} else {
			register_extra_container.setVisibility(View.GONE);
		}
	}

	@Override
	public String setToolBarTitle() {
		// Starts as the register title so that a mode the switch does not match still gets a
		// title.
		String title = UIUtils.getString(R.string.title_register);

		switch (bundle.getInt(Constants.LoginRegisterPwd.LOGIN_REGISTER_PWD)) {
			case Constants.LoginRegisterPwd.REGISTER:
				title = UIUtils.getString(R.string.title_register);
				break;
			case Constants.LoginRegisterPwd.FORGET_PWD:
				title = UIUtils.getString(R.string.find_pwd);
				break;
			case Constants.LoginRegisterPwd.MODIFY_PWD:
				title = UIUtils.getString(R.string.modify_pwd);
				break;
			default:
				break;
		}
		return title;
	}

	//--------------------------------------- 网络请求 start ---------------------------------------------------------------//

	/**
	 * 获取验证码
	 */
	private void getVerificationCodeMet() {
		String mobile = register_phone_et.getText().toString();

		// Only an empty field is rejected; the number's format is not checked here.
		if (mobile.isEmpty()) {
			MsgUtils.showCenterInfo(mActivity, "手机号码不能为空");
			register_get_verification_code_bt.setClickable(true);
			return;
		}

		// The code type sent is 0 in register mode and 1 in every other mode; for example,
		// forget-password sends 1.
		int type = 1;
		if (Constants.LoginRegisterPwd.REGISTER == bundle.getInt(Constants.LoginRegisterPwd.LOGIN_REGISTER_PWD)) {
			type = 0;
		} else {
			type = 1;
		}
		ApiRequest.getVerifyCode(new BaseResultCallback<NullEntity>(mActivity) {

			@Override
			public void onSuccessMet(NullEntity t) {
				LogUtils.d("调用成功");
				// The countdown starts only after the server accepts the request; on error the
				// button is made clickable again so the user can retry.
				startTimer();
				MsgUtils.showCenterInfo(mActivity, "验证码已发送，请等待接收。");
			}

			@Override
			public void onError(Request request, Exception exception) {
				super.onError(request, exception);
				register_get_verification_code_bt.setClickable(true);
			}

		}, mobile, type);

	}

	/**
	 * 点击注册
	 */
	private void registerMet() {
		String code = register_verification_code_et.getText().toString();
		// Checks run in order: first a code is present, then the agreement box is ticked; the
		// phone field is not checked again here.
		if (code.isEmpty()) {
			ToastUtils.showCustomToast(mActivity, "请输入验证码");
			return;
		}
		if (!register_readme_cb.isChecked()) {
			MsgUtils.showTOPInfo(mActivity, "请确保已经阅读了服务协议");
			return;
		}

		if (Constants.LoginRegisterPwd.REGISTER == bundle.getInt(Constants.LoginRegisterPwd.LOGIN_REGISTER_PWD)) {
			MsgUtils.showTOPInfo(mActivity, "稍后,注册中");
			ApiRequest.register(new BaseResultCallback<NullEntity>(mActivity) {

				@Override
				public void onSuccessMet(NullEntity nullEntity) {
					MsgUtils.showCenterInfo(mActivity, "注册成功");
					// The incoming bundle, which still carries the mode, gains the phone number
					// under "account" before it goes to SetPwdActivity.
					bundle.putString("account", register_phone_et.getText().toString());

					ActivityUtils.startActivity(mActivity, SetPwdActivity.class, bundle, false);
				}

			}, register_phone_et.getText().toString(), register_verification_code_et.getText().toString());

		} else {
			// 忘记密码
			MsgUtils.showTOPInfo(mActivity, "稍后,密码重置中");
			// Every mode other than REGISTER goes through forgetPwd, including the modify-password
			// mode.
			ApiRequest.forgetPwd(new BaseResultCallback<NullEntity>(mActivity) {
				@Override
				public void onSuccessMet(NullEntity nullEntity) {
					MsgUtils.showCenterInfo(mActivity, "重置密码成功");
					bundle.putString("account", register_phone_et.getText().toString());
					ActivityUtils.startActivity(mActivity, SetPwdActivity.class, bundle, false);
				}
			}, register_phone_et.getText().toString(), register_verification_code_et.getText().toString());
		}

	}

	//--------------------------------------- 网络请求 end ---------------------------------------------------------------//


	@Override
	public void onClick(View v) {
		// Dispatches clicks from the four views registered in initListener.
		switch (v.getId()) {
			case R.id.register_get_verification_code_bt:
				getVerificationCodeMet();
				break;
			case R.id.register_bt:
				registerMet();
				break;
			case R.id.register_readme_link:
				showReadMeMet();
				break;
			case R.id.llyt_contact_service:
				callPhoneMet();
				break;
		}
	}

	/**
	 * 联系客服
	 */
	private void callPhoneMet() {
		// The call is placed only after the user confirms in this dialog.
		final SweetAlertDialog warnDialog = DialogUtils.getInstance().createChooseDialog(mActivity, "确定要拨打电话吗?", UIUtils.getString(R.string.yes), UIUtils.getString(R.string.no));

		warnDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
			@Override
			public void onClick(SweetAlertDialog sweetAlertDialog) {
				warnDialog.dismiss();
				// ACTION_CALL dials straight away rather than opening the dialer with the number
				// filled in.
				Intent newIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4001234567"));
				mActivity.startActivity(newIntent);
			}
		});
		warnDialog.show();
	}


	/**
	 * 显示软件许可
	 */
	private void showReadMeMet() {
		// A new local bundle is used here, so the field holding the mode is left untouched.
		Bundle bundle = new Bundle();
		bundle.putString(WebActivity.EXTRAS_TITLE, "软件许可");
		// WebActivity receives a title and "agreement.html" as its data.
		bundle.putString(WebActivity.EXTRAS_DATA, "agreement.html");
		ActivityUtils.startActivity(mActivity, WebActivity.class, bundle, false);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Runs after every edit to either field; both fields are trimmed, so whitespace alone
		// keeps the submit button disabled.
		if (!TextUtils.isEmpty(register_phone_et.getText().toString().trim())
				&& !TextUtils.isEmpty(register_verification_code_et.getText().toString().trim())) {
			register_bt.setEnabled(true);
		} else {
			register_bt.setEnabled(false);
		}
	}

	/**
	 * Each run is one countdown tick; setSendVerifyCodeButton reposts it until step reaches 0.
	 */
	private Runnable runnable = new Runnable() {

		@Override
		public void run() {
			setSendVerifyCodeButton();
		}
	};

	/**
	 * 设置发送验证码的按钮
	 */
	private void setSendVerifyCodeButton() {

		// A clickable button at a tick means a new countdown, so the button is locked and step
		// reset to 60. The first tick shows 59, and the label counts down to 1. The tick that
		// brings step to 0 restores the label and unlocks the button, about 60 seconds after the
		// first tick.
		if (register_get_verification_code_bt.isClickable()) {
			register_get_verification_code_bt.setClickable(false);
			step = 60;
		}
		step--;
		if (step > 0) {
			register_get_verification_code_bt.setText("重新发送(" + step + ")");
			timeHandler.postDelayed(runnable, runInterval);
		} else {
			register_get_verification_code_bt.setText("获取验证码");
			step = 60;
			register_get_verification_code_bt.setClickable(true);
		}
	}

	private void startTimer() {
		// A second reply, from a second tap before the first tick, restarts the one countdown.
		timeHandler.removeCallbacks(runnable);
		// The first tick comes one second after the server accepts the code request.
		timeHandler.postDelayed(runnable, runInterval);
	}
}
