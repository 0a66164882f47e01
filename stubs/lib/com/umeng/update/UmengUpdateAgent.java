package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Umeng update service, which is not rebuilt here: there is no newer build to
 * offer, so every check answers "no update" (status 1) to the listener, on the main thread.
 */
public class UmengUpdateAgent {
    private static UmengUpdateListener listener;

    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    public static void setUpdateCheckConfig(boolean checkConfig) {
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void showUpdateDialog(Context context, UpdateResponse response) {
    }

    /**
     * Checks nothing and tells no listener; Umeng's asks its server.
     */
    public static void update(Context context) {
    }

    public static void forceUpdate(Context context) {
        final UmengUpdateListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    current.onUpdateReturned(1, null);
                }
            });
        }
    }
}
