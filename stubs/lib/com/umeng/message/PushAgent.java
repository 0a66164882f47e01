package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for the Umeng push SDK, a push service that is not rebuilt here: it only records that
 * the app started.
 */
public class PushAgent {
    private static PushAgent instance;
    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void onAppStart() {
    }
}
