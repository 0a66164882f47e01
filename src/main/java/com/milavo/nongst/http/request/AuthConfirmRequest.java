/*
 * Turns ten positional strings into the named form fields posted to Urls.AUTH_CONFIRM_USER.
 */
package com.milavo.nongst.http.request;

public class AuthConfirmRequest extends BaseApiLoadRequest {

    public AuthConfirmRequest(String... param) {
        // An empty call adds nothing; any other call needs all ten values, indexes 0 to 9, or the
        // array access throws.
        if (param.length == 0) return;
        addParameter("type", param[0]);
        addParameter("account", param[1]);
        addParameter("bzl", param[2]);
        addParameter("bzlPhotoUrl", param[3]);
        addParameter("idCard", param[4]);
        addParameter("cardPhotoUrl", param[5]);
        addParameter("linkMan", param[6]);
        addParameter("memberId", param[7]);
        addParameter("orgCode", param[8]);
        addParameter("orgCodePhotoUrl", param[9]);
    }

    @Override
    public String setSubUrl() {
        return Urls.AUTH_CONFIRM_USER;
    }
}
