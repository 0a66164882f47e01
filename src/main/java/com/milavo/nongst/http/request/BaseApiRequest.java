/*
 * Subclasses fill a shared parameter map in their constructors and name a sub-path; postRequest
 * joins that path to the base address and passes URL, map and callback to
 * OkHttpClientManager.postAsyn.
 */
package com.milavo.nongst.http.request;

import com.milavo.app.HostConstants;
import com.milavo.nongst.entity.BaseEntity;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.util.OkHttpClientManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络API请求对象的基类
 */
public abstract class BaseApiRequest<T extends BaseEntity> {

    /**
     * Null until the first addParameter call; a request with no parameters posts null.
     */
    protected Map<String, String> parameters = null;

    public void postRequest(BaseResultCallback<T> callBackResult) {
        OkHttpClientManager.postAsyn(makeRequestUrl(setSubUrl()), parameters, callBackResult);
    }

    /**
     * 设置意向动作
     *
     * @return api 访问URL
     */
    public abstract String setSubUrl();

    /**
     * 构建API请求完整路径
     *
     * @param subUrl 接口子路径
     * @return 完整请求URL
     */
    public static String makeRequestUrl(String subUrl) {
        return HostConstants.serverUrl("https://api.freight.example:8082/" + subUrl);
    }

    /**
     * A repeated key keeps its last value; returning this allows chaining.
     */
    public BaseApiRequest addParameter(String key, String value) {
        if (null == parameters) {
            parameters = new HashMap<>();
        }
        addBaciParms();
        parameters.put(key, value);
        return this;
    }

    private void addBaciParms() {
    }
}
