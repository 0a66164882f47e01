/*
 * Base OkHttp callback for requests whose BaseListEntity response carries a list. onResponse asks
 * StatusCode for an error text; an empty text means success, so the payload is turned into a
 * string, parsed with fastjson into a list of the class the response names, and handed to the
 * subclass's onSuccessMet. Server errors, parse failures and transport errors all end in a
 * DialogUtils warning dialog, shown only while the Activity behind the context is not finishing.
 * Each of those paths casts the context to Activity, so it must be one.
 */
package com.milavo.nongst.http.callback;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.milavo.nongst.dialog.DialogUtils;
import com.milavo.nongst.entity.BaseListEntity;
import com.milavo.nongst.http.util.OkHttpClientManager;
import com.milavo.nongst.http.util.StatusCode;
import com.milavo.nongst.util.DilogCustonLoad;
import com.milavo.nongst.util.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.List;

/**
 * 列表加载
 *
 * @param <T>
 */
public abstract class BaseListResultCallback<T> extends OkHttpClientManager.ResultCallback<BaseListEntity> {

    protected DilogCustonLoad loading;
    private Context mContext;
    protected SweetAlertDialog loadingDialog;
    private String mDialogMessage;
    private boolean isShowProgressDialog = true;
    private boolean isShowErrorMessage = true;
    private boolean isProgressDialogCancelable = false;
    private boolean mIsCanceledOnTouchOutside = false;

    public BaseListResultCallback(Context context) {
        mContext = context;
    }

    public boolean isShowProgressDialog() {
        return isShowProgressDialog;
    }

    public void setIsShowProgressDialog(boolean isShowProgressDialog) {
        this.isShowProgressDialog = isShowProgressDialog;
    }

    @Override
    public void onBefore(Request request) {
        if (isShowProgressDialog) {
        }
    }

    @Override
    public void onAfter() {
    }

    @Override
    public void onError(Request request, Exception e) {
        e.printStackTrace();
        LogUtils.e("失败的错误原因是:" + e.getCause());
        // Picks the warning by current connectivity: "请求失败" when a network is available, "请检查网络"
        // when not.
        if (NetworkUtils.isNetworkAvailable()) {
            // Skips the dialog while the Activity is finishing, since a dialog needs a live window
            // to attach to.
            if (!((Activity)mContext).isFinishing())
            DialogUtils.getInstance().createWarnDialog(mContext,"请求失败").show();
        } else {
            if (!((Activity)mContext).isFinishing())
            DialogUtils.getInstance().createWarnDialog(mContext,"请检查网络").show();
        }
    }

    @Override
    public void onResponse(BaseListEntity response) {
            // StatusCode maps status code and message to an error text; an empty result is the
            // success signal.
            String responseResult = StatusCode.getHttpRequestResultCode(response.getStatusCode(),response.getMsg());
            if (TextUtils.isEmpty(responseResult)){
                try{
                // The payload is stringified and reparsed, so a payload array of two objects
                // becomes a two-element List<T> of the class from getObjectImpClass; unlike the
                // load variant, an empty list still reaches onSuccessMet.
                List<T> responseList = JSON.parseArray(String.valueOf(response.getObject()), response.getObjectImpClass());
                onSuccessMet(responseList);
                }catch (NumberFormatException e){
                    LogUtils.e("NumberFormatException" + e);
                    if (!((Activity)mContext).isFinishing())
                    DialogUtils.getInstance().createWarnDialog(mContext,"数据转换失败").show();
                }catch (Exception e){
                    LogUtils.e("Exception::::" + e);
                    if (!((Activity)mContext).isFinishing())
                    DialogUtils.getInstance().createWarnDialog(mContext,"请求异常").show();

                }
            }else {
                // The mapped error text from StatusCode is shown as the dialog message.
                if (!((Activity)mContext).isFinishing())
                DialogUtils.getInstance().createWarnDialog(mContext,responseResult).show();
            }
    }

    /**
     * 设置 ProgressDialog
     *
     * @param message
     * @return
     */
    public BaseListResultCallback setShowProgressDialog(String message) {
        // Returns this so the message can be set inline where the callback is created.
        showProgressDialog(message);
        return this;
    }

    /**
     * 设置ProgressDialog
     *
     * @param message
     */
    public void showProgressDialog(String message) {
        isShowProgressDialog = true;
        // Forces the progress flag on and stores the message; null or empty falls back to
        // "正在加载...".
        mDialogMessage = TextUtils.isEmpty(message) ? "正在加载..." : message;
    }

    /**
     * Receives the parsed list on success only; the list may be empty.
     */
    public abstract void onSuccessMet(List<T> response);
}
