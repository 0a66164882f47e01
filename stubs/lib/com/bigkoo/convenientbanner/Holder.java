package com.bigkoo.convenientbanner;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for ConvenientBanner's page holder: makes a page's view and fills it with its item.
 */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
