/*
 * Posts three positional values as form fields to Urls.LOGIN.
 */
package com.milavo.nongst.http.request;

/**
 * 登录
 */
public class LoginRequest extends BaseApiRequest {

    public LoginRequest() {
    }

    /**
     * @param param 0-账号，1-密码，2-设备号
     */
    public LoginRequest(String... param) {
        // Needs three values; fewer make the array access throw.
        addParameter("account", param[0]);
        addParameter("password", param[1]);
        addParameter("device_tokens", param[2]);
    }

    @Override
    public String setSubUrl() {
        return Urls.LOGIN;
    }
}
