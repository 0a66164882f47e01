/*
 * Shows short messages either as an in-activity top banner through MsgUtils or as a system Toast.
 * The system variants share one static Toast: the first call creates it from the context UIUtils
 * returns, and later calls reuse it by replacing its text and duration before showing, so
 * successive messages go through a single Toast object.
 */
package com.milavo.nongst.help;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.UIUtils;

public class ToastHelper {
    /**
     * Static, so one instance is shared by all callers for the life of the process; null until the
     * first system toast.
     */
    public static Toast mToast;

    /**
     * 自定义栏目弹出框，非Activity时使用系统Toast
     * @param context
     * @param msg
     */
    public static void showCustomToast(Context context,String msg) {
        // Only an Activity can host the top banner; any other context, or null, falls back to the
        // system Toast.
        if (context != null && context instanceof Activity) {
            MsgUtils.showTOPInfo((Activity) context, msg);
        } else {
            showSystemToast(msg);
        }
    }
    
    /**
     * 自定义栏目弹出框，非Activity时使用系统Toast
     * @param context
     * @param resId
     */
    public static void showCustomToast(Context context,int resId) {
        // The text is resolved through UIUtils' context rather than the passed one, so a null
        // context still gets its string.
        String msg = UIUtils.getContext().getString(resId);
        showCustomToast(context,msg);
    }

    /**
     * 系统Toast，短时显示
     * @param msg
     */
    public static void showSystemToast(String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(UIUtils.getContext(), msg,Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
            // Duration is reset on reuse because showToastL may have left the shared Toast set to
            // LENGTH_LONG.
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    /**
     * 系统Toast，短时显示
     * @param msgId
     */
    public static void showSystemToast(int msgId) {
        String msg = UIUtils.getContext().getString(msgId);
        if (mToast == null) {
            mToast = Toast.makeText(UIUtils.getContext(), msg,Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }


    /**
     * 系统Toast，长时显示
     * @param msg
     */
    public static void showToastL(String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(UIUtils.getContext(), msg,Toast.LENGTH_LONG);
        } else {
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }
}
