/*
 * Shows a short AppMsg banner inside an activity at top, centre or bottom gravity; the three named
 * methods only choose the gravity passed to showInfo.
 */
package com.milavo.nongst.util;

import android.app.Activity;
import android.view.Gravity;

import com.devspark.appmsg.AppMsg;
import com.milavo.nongst.R;

public class MsgUtils {

    public static void showTOPInfo(Activity context, String message) {
        showInfo(context, Gravity.TOP, message);
    }

    public static void showCenterInfo(Activity context, String message) {
        showInfo(context, Gravity.CENTER, message);
    }

    public static void showButtonInfo(Activity context, String message) {
        showInfo(context, Gravity.BOTTOM, message);
    }

    public static void showInfo(Activity context, int gravity, String message) {
        // A null or finishing activity cannot host the banner, so the text goes to the shared
        // system toast instead.
        if (context == null || context.isFinishing()) {
            ToastUtils.showSystemToast(message);
            return;
        }

        // The banner stays 2500 ms on the colorPrimary background.
        AppMsg.Style style = new AppMsg.Style(2500, R.color.colorPrimary);
        AppMsg appMsg = AppMsg.makeText(context, message, style);
        //设置显示动画
        appMsg.setAnimation(R.anim.slide_in_right, R.anim.slide_out_right);
        appMsg.setLayoutGravity(gravity);
        appMsg.show();
    }
}
