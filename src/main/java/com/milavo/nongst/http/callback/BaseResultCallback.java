/*
 * Base callback for single-object requests that shows a modal progress dialog while the request
 * runs and warning dialogs on failure. onBefore builds a NewUsingDiloag with the configured
 * message and cancel rules and shows it, onAfter cancels it, and onResponse treats status code 0
 * as success, parsing the payload into one object for onSuccessMet. Unlike the other callbacks it
 * checks the status code directly rather than through StatusCode. Calling showProgressDialog or
 * setShowProgressDialog before the request sets the dialog text.
 */
package com.milavo.nongst.http.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.milavo.nongst.R;
import com.milavo.nongst.dialog.DialogUtils;
import com.milavo.nongst.entity.BaseEntity;
import com.milavo.nongst.http.util.OkHttpClientManager;
import com.milavo.nongst.util.NetworkUtils;
import com.milavo.nongst.util.NewUsingDiloag;
import com.squareup.okhttp.Request;

public abstract class BaseResultCallback<T> extends OkHttpClientManager.ResultCallback<BaseEntity> {

    private Context mContext;
    protected SweetAlertDialog loadingDialog;
    private String mDialogMessage;
    private boolean isShowProgressDialog = true;
    private boolean isShowErrorMessage = true;
    private boolean isProgressDialogCancelable = false;
    private boolean mIsCanceledOnTouchOutside = false;
    /**
     * Created anew in each onBefore; onAfter only cancels the instance currently held.
     */
    private ProgressDialog newDialog;

    public BaseResultCallback(Context context) {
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
        // The context is cast to Activity, so it must be one; no dialog is built while it is
        // finishing.
        if (isShowProgressDialog &&!((Activity)mContext).isFinishing()) {
            // A null message gives "玩命加载中......"; a message set through showProgressDialog
            // replaces it.
            newDialog = new NewUsingDiloag(mContext,mDialogMessage == null ? "玩命加载中......" : mDialogMessage,R.anim.loading_animation);
            // Both flags default to false, so the user cannot dismiss the dialog by touching
            // outside or pressing back.
            newDialog.setCanceledOnTouchOutside(mIsCanceledOnTouchOutside);
            newDialog.setCancelable(isProgressDialogCancelable);
            newDialog.show();
        }
    }

    @Override
    public void onAfter() {
        // The null check covers the case where onBefore built no dialog for a finishing Activity,
        // and isShowing avoids cancelling a dialog that is already gone.
        if (isShowProgressDialog && newDialog != null && newDialog.isShowing()) {
            try {
                // Any exception from cancel is printed and swallowed, so onAfter never throws.
                newDialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        LogUtils.e("失败的错误原因是:" + e.getCause());
        if (NetworkUtils.isNetworkAvailable()) {
            if (!((Activity)mContext).isFinishing())
            DialogUtils.getInstance().createWarnDialog(mContext,"请求失败").show();
        } else {
            if (!((Activity)mContext).isFinishing())
            DialogUtils.getInstance().createWarnDialog(mContext,"请检查网络").show();
        }
    }

    @Override
    public void onResponse(BaseEntity response) {
        // Status 0 means success: the payload object is parsed and passed to onSuccessMet, while
        // any other code shows the server's message.
        if (response != null && response.getStatusCode() == 0) {//请求成功
            LogUtils.d("请求成功,返回结果是:" + response.toString());
            T responseEntity = (T) JSON.parseObject(String.valueOf(response.getObject()), response.getObjectImpClass());
            onSuccessMet(responseEntity);
        } else if (response != null && response.getStatusCode() != 0) {
            // A null server message falls back to "请求失败".
            String errorMessage = response.getMsg()==null?"请求失败":response.getMsg();
            if (!((Activity)mContext).isFinishing())
            DialogUtils.getInstance().createWarnDialog(mContext, errorMessage).show();
        } else {
            // Reached only for a null response, which shows "服务器返回数据有误".
            if (!((Activity)mContext).isFinishing())
            DialogUtils.getInstance().createWarnDialog(mContext, "服务器返回数据有误").show();
        }
    }

    /**
     * 设置 ProgressDialog
     *
     * @param message
     * @return
     */
    public BaseResultCallback setShowProgressDialog(String message) {
        showProgressDialog(message);
        return this;
    }

    /**
     * 设置ProgressDialog
     *
     * @param message
     */
    public void showProgressDialog(String message) {
        // onBefore reads mDialogMessage, so this has to run before the request is sent to change
        // the dialog text.
        isShowProgressDialog = true;
        mDialogMessage = TextUtils.isEmpty(message) ? "正在加载..." : message;
    }

    public abstract void onSuccessMet(T response);
}
