/*
 * Login screen that reads a phone number and password, keeps the login button enabled only while
 * both fields hold non-blank text, and posts a login request with a hashed password. On success it
 * saves the returned user, the phone number and a city string, then opens either the user-type
 * setup screen or the home screen. The forgot-password and new-user links both open the same
 * registration activity, told apart only by a mode value in the bundle.
 */
package com.milavo.nongst.vu;

import com.milavo.app.Constants;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.milavo.nongst.R;
import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.entity.LoginResultEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.LoginRequest;
import com.milavo.nongst.ui.activity.HomeActivity;
import com.milavo.nongst.ui.activity.RegisterActivity;
import com.milavo.nongst.ui.activity.SetTypeActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.MD5Util;
import com.milavo.nongst.util.SpUtils;
import com.milavo.nongst.util.UIUtils;
import com.milavo.nongst.widget.ClearEditText;

import java.util.Locale;

/*****************************************************************************
 *  @className : LoginVu
 *  @desc :        登录
 */
public class LoginVu extends BaseVu implements TextWatcher {

    /**
     * Assigned in initView; initListener dereferences these views, so it relies on initView having
     * run first.
     */
    private ClearEditText et_login_phone;
    private ClearEditText et_login_pwd = null;
    private Button btn_login = null;
    private TextView tv_forget_pwd;//忘记密码
    private TextView tv_new_user_toRegister = null;//新用户

    @Override
    protected int initLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        et_login_phone = $(R.id.et_login_phone);
        et_login_pwd = $(R.id.et_login_pwd);
        btn_login = $(R.id.btn_login);
        tv_forget_pwd = $(R.id.tv_forget_pwd);
        tv_new_user_toRegister = $(R.id.tv_new_user_toRegister);
        ((BaseActivity) mActivity).setSwipeBackEnable(false);//禁止滑动
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The view itself is the click listener for all three controls, and onClick dispatches on
        // the view id.
        btn_login.setOnClickListener(this);//登录
        tv_forget_pwd.setOnClickListener(this);
        tv_new_user_toRegister.setOnClickListener(this);
        // Both fields share one watcher, so any edit to either re-checks both in afterTextChanged.
        et_login_phone.addTextChangedListener(this);
        et_login_pwd.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Text is sent as typed, including any surrounding spaces, and the device id
                // argument is an empty string on this path.
                toLogin(et_login_phone.getText().toString(), et_login_pwd.getText().toString(), "");
                break;
            case R.id.tv_forget_pwd:// 忘记密码
                Bundle bundle = new Bundle();
                // The forgot-password and register branches differ only in the mode constant
                // stored under the same key.
                bundle.putInt(Constants.LoginRegisterPwd.LOGIN_REGISTER_PWD, Constants.LoginRegisterPwd.FORGET_PWD);
                ActivityUtils.startActivity(mActivity, RegisterActivity.class, bundle, false);
                break;
            case R.id.tv_new_user_toRegister:
                Bundle bundles = new Bundle();
                bundles.putInt(Constants.LoginRegisterPwd.LOGIN_REGISTER_PWD, Constants.LoginRegisterPwd.REGISTER);
                ActivityUtils.startActivity(mActivity, RegisterActivity.class, bundles, false);
                break;
        }

    }

    /**
     * 登录
     *
     * @param account  用户
     * @param password 密码
     * @param dtp      手机ID
     */
    public void toLogin(final String account, String password, String dtp) {

        // The password gets a fixed suffix appended before MD5 hashing, and the digest is
        // uppercased with Locale.US so the result does not depend on the device locale.
        String md5 = MD5Util.MD5(password + "MD5_SALT_PLACEHOLDER");
        final String encryptedPwd = md5.toUpperCase(Locale.US);

        LoginRequest request = new LoginRequest(account, encryptedPwd, dtp);
        // The callback is bound to the activity, and onSuccessMet runs only for a successful
        // result.
        request.postRequest(new BaseResultCallback<LoginResultEntity>(mActivity) {
            @Override
            public void onSuccessMet(LoginResultEntity data) {
                // User data and phone are stored before navigating, so the next screen can read
                // them.
                AccountHelper.setUser(data);//将返回user数据
                AccountHelper.setUserPhone(account);//存入手机号码

                // The city string from the response is saved under the key city_oo_choose.
                SpUtils.putString("city_oo_choose", data.getCcityString());

                // An unset user type goes to type setup without setting isComplete; any other type
                // sets isComplete to true and opens home.
                int userType = data.getUserType();
                if (userType == Constants.UserType.UN_SET) {
                    ActivityUtils.startActivity(LoginVu.this.mActivity, SetTypeActivity.class, false);
                } else {
                    SpUtils.putBoolean(Constants.SharedPreferences.isComplete, true);
                    ActivityUtils.startActivity(LoginVu.this.mActivity, HomeActivity.class, false);
                }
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
        // Either field empty or only whitespace disables the button; for example, a phone of "  "
        // trims to "" and keeps the button disabled.
        if (TextUtils.isEmpty(et_login_phone.getText().toString().trim()) || TextUtils.isEmpty(et_login_pwd.getText().toString().trim())) {
            btn_login.setEnabled(false);
        } else {
            btn_login.setEnabled(true);
        }
    }

    @Override
    public String setToolBarTitle() {
        return UIUtils.getString(R.string.login);
    }

}
