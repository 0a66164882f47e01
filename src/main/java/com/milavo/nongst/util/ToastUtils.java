/*
 * Routes short messages either to an in-activity banner via MsgUtils or to one shared system
 * Toast. Reusing the single static Toast means a new message replaces the text of the one on
 * screen rather than queueing another.
 */
package com.milavo.nongst.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * 
 * @description: Toast工具类
 * @file:ToastUtils.java
 * 
 */
public class ToastUtils {

    public static Toast mToast;

    public static void showCustomToast(Context context, int resId) {
        String text = UIUtils.getContext().getString(resId);
        showCustomToast(context, text);
    }

    /**
     * 自定义的Toast
     *
     * @param text Toast 的显示文字
     */
    public static void showCustomToast(Context context, String text) {
        // Only an Activity can host the banner; a null or other context falls back to the system
        // toast.
        if (context != null && context instanceof Activity) {
            MsgUtils.showTOPInfo((Activity) context, text);
        } else {
            showSystemToast(text);
        }
    }

    /**
     * 调用系统Toast
     *
     * @param resId Toast 的显示文字的资源id
     */
    public static void showSystemToast(int resId) {
        String text = UIUtils.getContext().getString(resId);
        // The first call creates the shared Toast; later calls reuse it.
        if (mToast == null) {
            mToast = Toast.makeText(UIUtils.getContext(), text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    /**
     * 调用系统Toast
     *
     * @param text Toast 的显示文字
     */
    public static void showSystemToast(String text) {
        if (mToast == null) {
            mToast = Toast.makeText(UIUtils.getContext(), text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
            // Duration is reset each time because showToastL may have left the shared Toast set to
            // LENGTH_LONG.
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }


    /**
     * 调用系统Toast
     *
     * @param text Toast 的显示文字
     */
    public static void showToastL(String text) {
        if (mToast == null) {
            mToast = Toast.makeText(UIUtils.getContext(), text, Toast.LENGTH_LONG);
        } else {
            mToast.setText(text);
            // Switches the shared Toast to LENGTH_LONG; the short methods set it back on their
            // next call.
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }

}
