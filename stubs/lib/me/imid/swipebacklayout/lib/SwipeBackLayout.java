package me.imid.swipebacklayout.lib;

import android.app.Activity;

/**
 * Stand-in for SwipeBackLayout (not served by any registry). The edge-swipe gesture is not
 * rebuilt; what is called is kept: the gesture switch and finishing the activity.
 */
public class SwipeBackLayout {
    private final Activity activity;
    private boolean enableGesture = true;

    public SwipeBackLayout(Activity activity) {
        this.activity = activity;
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    /**
     * Finishes at once, without the library's slide-out.
     */
    public void scrollToFinishActivity() {
        activity.finish();
    }
}
