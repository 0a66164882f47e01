/*
 * Base callback for list requests that drive a BaseLoadVu page state instead of dialogs. onBefore
 * switches the view to its loading layout, transport errors and non-empty StatusCode texts switch
 * it to the error layout, and a successful parse either shows the empty layout through the
 * subclass or shows content and passes the list to onSuccessMet. The ids list, empty by default
 * and replaceable with setIds, is handed to the view's loading and error layouts.
 */
package com.milavo.nongst.http.callback;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.milavo.nongst.base.BaseLoadVu;
import com.milavo.nongst.entity.BaseListEntity;
import com.milavo.nongst.http.util.OkHttpClientManager;
import com.milavo.nongst.http.util.StatusCode;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLoadListResultCallBack<T> extends OkHttpClientManager.ResultCallback<BaseListEntity> {
    private BaseLoadVu vu = null;
    private Context mContext = null;
    /**
     * Passed unchanged to showLoadingLayout and showErrorLayout; a list set with setIds reaches
     * onBefore only if set before the request starts.
     */
    protected ArrayList<Integer> ids = null;

    public BaseLoadListResultCallBack(Context context, BaseLoadVu vu) {
        mContext = context;
        this.vu = vu;
        ids = new ArrayList<Integer>();
    }

    @Override
    public void onBefore(Request request) {
        // Runs before the request, so each request starts from the loading layout.
        vu.showLoadingLayout(ids);
    }

    @Override
    public void onAfter() {
    }

    @Override
    public void onError(Request request, Exception e) {
        vu.showErrorLayout(ids);
    }

    @Override
    public void onResponse(BaseListEntity response) {
        String responseResult = StatusCode.getHttpRequestResultCode(response.getStatusCode(), response.getMsg());
        if (TextUtils.isEmpty(responseResult)){
            try{
            List<T> responseList = JSON.parseArray(String.valueOf(response.getObject()), response.getObjectImpClass());
            // An empty or missing list shows the subclass's empty layout and onSuccessMet is never
            // called.
            if (responseList == null || responseList.size() == 0){
                showEmptyLayoutP();
            }else {
                // The content layout is switched on before the list reaches onSuccessMet.
                vu.showContentLayout();
                onSuccessMet(responseList);
            }

            }catch (NumberFormatException e){
                LogUtils.e("NumberFormatException" + e);
                // This branch runs only after the success check, so responseResult is empty here
                // and the error layout gets an empty message.
                vu.showErrorLayout(ids,responseResult);
            }catch (Exception e){
                LogUtils.e("Exception::::" + e);
                vu.showErrorLayout(ids,responseResult);
            }
        }else {
            // A non-empty StatusCode text is passed to the error layout as its message.
            vu.showErrorLayout(ids,responseResult);
        }
    }

    public ArrayList<Integer> getIds() {
        return ids;
    }

    public void setIds(ArrayList<Integer> ids) {
        this.ids = ids;
    }

    public abstract void onSuccessMet(List<T> response);

    /**
     * Called instead of onSuccessMet when the parsed list is null or has no items.
     */
    protected abstract void showEmptyLayoutP();
}
