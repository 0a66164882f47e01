/*
 * Single-object counterpart of the list loader: it drives a BaseLoadVu through loading and error
 * layouts and parses the payload of a BaseEntity into one object of the class the response names.
 * Unlike the list variant it never switches to the content or empty layout itself; on success it
 * only calls onSuccessMet, leaving the view state to the subclass.
 */
package com.milavo.nongst.http.callback;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.milavo.nongst.base.BaseLoadVu;
import com.milavo.nongst.entity.BaseEntity;
import com.milavo.nongst.http.util.OkHttpClientManager;
import com.milavo.nongst.http.util.StatusCode;
import com.squareup.okhttp.Request;

import java.util.ArrayList;

public abstract class BaseLoadResultCallBack<T> extends OkHttpClientManager.ResultCallback<BaseEntity> {
    private BaseLoadVu vu = null;
    private Context mContext = null;
    protected ArrayList<Integer> ids = null;

    public BaseLoadResultCallBack(Context context, BaseLoadVu vu) {
        mContext = context;
        this.vu = vu;
        ids = new ArrayList<Integer>();
    }

    @Override
    public void onBefore(Request request) {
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
    public void onResponse(BaseEntity response) {
        String responseResult = StatusCode.getHttpRequestResultCode(response.getStatusCode(),response.getMsg());
        if (TextUtils.isEmpty(responseResult)){
            try{
            // Parses the stringified payload into one object of the class from getObjectImpClass;
            // the cast to T is unchecked.
            T responseEntity = (T) JSON.parseObject(String.valueOf(response.getObject()), response.getObjectImpClass());
            onSuccessMet(responseEntity);
            }catch (NumberFormatException e){
                // Both catch branches log without the exception detail and show the error layout
                // with the empty success text.
                LogUtils.e("NumberFormatException");
                vu.showErrorLayout(ids,responseResult);
            }catch (Exception e){
                LogUtils.e("Exception::::");
                vu.showErrorLayout(ids,responseResult);
            }
        }else {
        vu.showErrorLayout(ids,responseResult);
        }
    }

    public ArrayList<Integer> getIds() {
        return ids;
    }

    public void setIds(ArrayList<Integer> ids) {
        this.ids = ids;
    }

    public abstract void onSuccessMet(T response);
}
