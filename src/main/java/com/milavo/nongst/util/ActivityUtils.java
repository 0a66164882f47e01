/*
 * Static helpers that start an activity by class through an explicit Intent, copying an optional
 * Bundle into its extras. The plain start can also finish the caller; the for-result variants
 * deliver the given request code back to the caller's onActivityResult.
 */
package com.milavo.nongst.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedList;

public class ActivityUtils {
    public static LinkedList<Activity> allActivitys = new LinkedList<>();

    public static void startActivity(Activity activity, Class<?> cls, boolean isFinish) {
        startActivity(activity, cls, null, isFinish);
    }

    public static void startActivity(Activity activity, Class<?> cls, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
        // Finishing after starting removes the caller from the back stack, so Back from the new
        // screen does not return to it.
        if (isFinish) {
            activity.finish();
        }
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int code) {
        Intent intent = new Intent(activity, cls);
        activity.startActivityForResult(intent, code);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int code) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent,code);
    }
}
