/*
 * Adds a post method that sends the same URL and inherited parameters as postRequest, but reports
 * through a BaseLoadResultCallBack.
 */
package com.milavo.nongst.http.request;

import com.milavo.nongst.http.callback.BaseLoadResultCallBack;
import com.milavo.nongst.http.util.OkHttpClientManager;

public abstract class BaseApiLoadRequest<T> extends BaseApiRequest {

    public void postLoadRequest(BaseLoadResultCallBack<T> callBackResult) {
        OkHttpClientManager.postAsyn(makeRequestUrl(setSubUrl()), parameters, callBackResult);
    }
}
