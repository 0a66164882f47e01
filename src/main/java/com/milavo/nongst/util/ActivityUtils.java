package com.milavo.nongst.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedList;

public class ActivityUtils {
    public static LinkedList<Activity> allActivitys = new LinkedList<>();

    /**
     * Starts the target without extras, and finishes the caller when isFinish is true.
     */
    public static void startActivity(Activity one, Class<?> two, boolean isFinish) {
        startActivity(one, two, null, isFinish);
    }

    public static void startActivity(Activity one, Class<?> two, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent(one, two);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        one.startActivity(intent);
        // The caller is finished only after the new activity has been started.
        if (isFinish) {
            one.finish();
        }
    }

    public static void startActivityForResult(Activity one, Class<?> two, int code) {
        Intent intent = new Intent(one, two);
        one.startActivityForResult(intent, code);
    }

    /**
     * A null bundle is allowed, and the target then starts without extras. The code is handed back
     * to onActivityResult.
     */
    public static void startActivityForResult(Activity one, Class<?> two, Bundle bundle, int code) {
        Intent intent = new Intent(one, two);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        one.startActivityForResult(intent,code);
    }
}
