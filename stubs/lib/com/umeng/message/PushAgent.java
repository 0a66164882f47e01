package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for the Umeng push SDK, a push service that is not rebuilt here: starting the app
 * registers nothing.
 */
public class PushAgent {
    private static final PushAgent instance = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return instance;
    }

    public void onAppStart() {
    }
}
