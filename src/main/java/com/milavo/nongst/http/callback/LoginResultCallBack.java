/*
 * List callback typed with its own class as element; parsing and error dialogs come from
 * BaseListResultCallback, and onSuccessMet gets the list.
 */
package com.milavo.nongst.http.callback;

import android.content.Context;

import java.util.List;

public class LoginResultCallBack extends BaseListResultCallback<LoginResultCallBack> {

    public LoginResultCallBack(Context context) {
        super(context);
    }

    @Override
    public void onSuccessMet(List<LoginResultCallBack> response) {

    }
}
