/*
 * Builds SweetAlertDialog instances from one shared, lazily created object that remembers the last
 * dialog it built. Each create method first calls cleanLastDialog and then stores the new dialog.
 * No create method calls show(), so the caller must show the returned dialog.
 */
package com.milavo.nongst.dialog;

import android.content.Context;
import android.text.TextUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.milavo.nongst.R;
import com.milavo.nongst.util.UIUtils;

public class DialogUtils {
    private SweetAlertDialog dialog;
    private static DialogUtils dialogUtils;

    /**
     * The instance is created on the first call and reused after that, so the remembered dialog is
     * shared by every caller.
     */
    public static DialogUtils getInstance() {
        if (dialogUtils == null)
            dialogUtils = new DialogUtils();
        return dialogUtils;
    }

    public SweetAlertDialog createLoadingDialog(Context mContext) {
        // Passing null makes the next overload fall back to the default loading text.
        return createLoadingDialog(mContext, null);
    }

    public SweetAlertDialog createLoadingDialog(Context mContext, String title) {
        cleanLastDialog();
        // Both a null and an empty title are replaced by R.string.loading.
        title = TextUtils.isEmpty(title) ? UIUtils.getString(R.string.loading) :  title;
        dialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText(title);
        return dialog;
    }

    public SweetAlertDialog createNormDialog(Context mContext ,String title) {
        cleanLastDialog();
        dialog = new SweetAlertDialog(mContext).setTitleText(title);
        return dialog;
    }

    public SweetAlertDialog createNormDialog(Context mContext ,int title) {
        cleanLastDialog();
        // The int is treated as a string resource id and resolved through the context's resources.
        dialog = new SweetAlertDialog(mContext).setTitleText(mContext.getResources().getString(title));
        return dialog;
    }

    public SweetAlertDialog createWarnDialog(Context mContext ,String title) {
        cleanLastDialog();
        dialog = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setConfirmText("确定");
        return dialog;
    }

    public SweetAlertDialog createChooseDialog(Context mContext, String title, String sureContent, String cancelContent) {
        cleanLastDialog();
        dialog = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setCancelText(cancelContent)
                .setConfirmText(sureContent)
                .showCancelButton(true);
        return dialog;
    }

    public SweetAlertDialog createSuccessDialog(Context mContext, String title, String sureContent) {
        cleanLastDialog();
        dialog = new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(title)
                .setContentText(sureContent);
        return dialog;
    }

    /**
     * The last dialog is dismissed and forgotten only if it is showing and has an owner activity.
     * Otherwise the reference stays until the next create method replaces it.
     */
    public void cleanLastDialog() {
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() != null) {
                dialog.dismiss();
                dialog = null;
        }
    }
}
