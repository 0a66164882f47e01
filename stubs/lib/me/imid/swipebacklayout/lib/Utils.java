package me.imid.swipebacklayout.lib;

import android.app.Activity;

/**
 * Stand-in for SwipeBackLayout's Utils.
 */
public class Utils {
    public static void convertActivityToTranslucent(Activity activity) {
        // Uses the public setTranslucent, unlike the library, which calls the hidden
        // convertToTranslucent by reflection.
        activity.setTranslucent(true);
    }
}
