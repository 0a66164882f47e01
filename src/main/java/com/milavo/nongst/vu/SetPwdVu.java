/*
 * Asks for a password twice when registering, resetting or changing it. The finish button is
 * enabled only while both fields hold non-blank text. On click, the input is checked for length
 * and equality, and both fields are cleared on any failure. Otherwise the password is sent with a
 * type that depends on the mode. After success, change mode opens settings, and the other modes
 * log in with the new password, store the user, open the next screen and close the register and
 * login activities. The bundle saved by handleIntent drives the title, the button text and the
 * callbacks.
 */
package com.milavo.nongst.vu;

import com.milavo.app.Constants;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.milavo.app.AppManager;
import com.milavo.nongst.R;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.entity.LoginResultEntity;
import com.milavo.nongst.entity.NullEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.ApiRequest;
import com.milavo.nongst.http.request.LoginRequest;
import com.milavo.nongst.ui.activity.HomeActivity;
import com.milavo.nongst.ui.activity.LoginActivity;
import com.milavo.nongst.ui.activity.RegisterActivity;
import com.milavo.nongst.ui.activity.SetTypeActivity;
import com.milavo.nongst.ui.activity.SettingActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.MD5Util;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.SpUtils;
import com.milavo.nongst.util.UIUtils;

import java.util.Locale;

/**
 * 设置密码
 * {@link BaseVu}
 */
public class SetPwdVu extends BaseVu implements TextWatcher {

    private EditText set_pwd_one;//第一次输入密码
    private EditText set_pwd_again = null;//第二次输入密码
    private Button register_bt = null;//完成按钮
    /**
     * Set in handleIntent and read by setToolBarTitle, registerFinishMet and the success callback,
     * so it must be present before any of them runs.
     */
    private Bundle bundle = null;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected void initView() {
        set_pwd_one = $(R.id.set_pwd_one);
        set_pwd_again = $(R.id.set_pwd_again);
        register_bt = $(R.id.register_bt);
    }

    @Override
    protected void initData() {
        // The same watcher serves both fields, so any edit re-evaluates the button state.
        register_bt.setOnClickListener(this);
        set_pwd_one.addTextChangedListener(this);
        set_pwd_again.addTextChangedListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_bt:
                registerFinishMet();
                break;
        }
        // The local handling runs first, then the base class gets the click.
        super.onClick(v);
    }

    @Override
    public void handleIntent(Bundle bundle) {
        this.bundle = bundle;
        // Only the register mode gets its own button label; all other modes share the plain finish
        // text.
        if (Constants.LoginRegisterPwd.REGISTER == bundle.getInt(Constants.LoginRegisterPwd.LOGIN_REGISTER_PWD)) {//注册
            register_bt.setText(UIUtils.getString(R.string.register_finish));
        } else {
            register_bt.setText(UIUtils.getString(R.string.finish));
        }
    }

    /**
     * 设置当前界面的名称
     *
     * @return
     */
    @Override
    public String setToolBarTitle() {

        // Only MODIFY_PWD gets the new-password title; register and the other modes share the
        // set-password title.
        return Constants.LoginRegisterPwd.MODIFY_PWD == bundle.getInt(Constants.LoginRegisterPwd.LOGIN_REGISTER_PWD) ? UIUtils.getString(R.string.title_set_new_pwd)
                : UIUtils.getString(R.string.title_set_pwd);
    }


    private void registerFinishMet() {
        // trim removes outer whitespace and replace removes inner spaces, so "12 34 56" becomes
        // "123456" and passes the length check.
        final String pwdOne = set_pwd_one.getEditableText().toString().trim().replace(" ", "");
        final String pwdAgain = set_pwd_again.getEditableText().toString().trim().replace(" ", "");
        boolean isInputRight = true;
        // The length check comes first, so a short pair gets the length message even when the two
        // entries differ.
        if (pwdOne.length() < 6 || pwdAgain.length() < 6) {
            isInputRight = false;
            MsgUtils.showCenterInfo(mActivity, "密码不能少于6位");
        } else if (!TextUtils.equals(pwdOne, pwdAgain)) {
            isInputRight = false;
            MsgUtils.showCenterInfo(mActivity, "请确保密码输入一致");
        }

        if (!isInputRight) {
            // Clearing both fields fires afterTextChanged, which disables the button again.
            set_pwd_one.getEditableText().clear();
            set_pwd_again.getEditableText().clear();
        } else {
            // The request sends "0" in register mode and "1" in every other mode.
            String type = "1";
            if (Constants.LoginRegisterPwd.REGISTER == bundle.getInt(Constants.LoginRegisterPwd.LOGIN_REGISTER_PWD))
                type = "0";

            ApiRequest.setPwd(new BaseResultCallback<NullEntity>(mActivity) {
                @Override
                public void onSuccessMet(NullEntity s) {
                    // The mode is read again from the bundle when the response arrives.
                    if (bundle.getInt(Constants.LoginRegisterPwd.LOGIN_REGISTER_PWD) == Constants.LoginRegisterPwd.MODIFY_PWD) {
                        ActivityUtils.startActivity(mActivity, SettingActivity.class, false);
                    } else {
                        // The plain password is passed on; toLogin hashes it.
                        loginAutoMet(bundle.getString("account"), pwdOne);
                    }
                }
            }, bundle.getString("account"), pwdOne, type);
        }

    }

    private void loginAutoMet(String account, String password) {
        toLogin(account, password, "");
    }


    public void toLogin(final String account, String password, String deviceId) {
        // A fixed suffix is appended before MD5, and Locale.US keeps the upper-casing the same on
        // every device locale.
        password = MD5Util.MD5(password + "MD5_SALT_PLACEHOLDER").toUpperCase(Locale.US);
        LoginRequest api = new LoginRequest(account, password, deviceId);
        api.postRequest(new BaseResultCallback<LoginResultEntity>(mActivity) {
            @Override
            public void onSuccessMet(LoginResultEntity loginResultEntity) {
                // The user is stored before navigation so the next screen can read it.
                AccountHelper.setUser(loginResultEntity);
                AccountHelper.setUserPhone(account);
                int userType = loginResultEntity.getUserType();
                // Users without a type go to the type screen; only the other branch marks the
                // profile complete in SpUtils.
                if (userType == Constants.UserType.UN_SET) {
                    ActivityUtils.startActivity(mActivity, SetTypeActivity.class, false);
                } else {
                    SpUtils.putBoolean(Constants.SharedPreferences.isComplete, true);
                    ActivityUtils.startActivity(mActivity, HomeActivity.class, false);
                }
                // Closing these activities keeps Back from returning to the register or login
                // flow.
                AppManager.getAppManager().finishActivity(RegisterActivity.class);
                AppManager.getAppManager().finishActivity(LoginActivity.class);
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
        // Only emptiness after trimming is checked here; length and equality are checked on click.
        if (TextUtils.isEmpty(set_pwd_one.getText().toString().trim())
                || TextUtils.isEmpty(set_pwd_again.getText().toString().trim())) {
            register_bt.setEnabled(false);
        } else {
            register_bt.setEnabled(true);
        }
    }
}
