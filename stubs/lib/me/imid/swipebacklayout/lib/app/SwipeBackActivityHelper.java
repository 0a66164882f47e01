package me.imid.swipebacklayout.lib.app;

import android.app.Activity;
import android.view.View;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * Stand-in for SwipeBackLayout's helper: it adds no view of its own to the window, so it finds no
 * view either.
 */
public class SwipeBackActivityHelper {
    private final SwipeBackLayout swipeBackLayout;

    public SwipeBackActivityHelper(Activity activity) {
        swipeBackLayout = new SwipeBackLayout(activity);
    }

    public void onActivityCreate() {
    }

    public void onPostCreate() {
    }

    public View findViewById(int id) {
        return null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }
}
