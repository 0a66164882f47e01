/*
 * Supplies a ScrollView subclass as the wrapped view and turns its scroll callbacks into edge
 * reports: scrolling down until the bottom is in view reports the end, and an overscroll clamped
 * at the top reports the start.
 */
package com.milavo.nongst.view.use;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * PullToRefreshBase over a ScrollView: scrolling to the bottom is the end, pulling on past the
 * top is the start.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
		return new ScrollView(context) {
			@Override
			protected void onScrollChanged(int l, int t, int oldl, int oldt) {
				super.onScrollChanged(l, t, oldl, oldt);
				scrollChanged(l, t, oldl, oldt);
				// Only downward moves count; the end is reached when offset plus visible height
				// covers the child, e.g. t 600 plus height 800 reaches a child of 1400.
				if (getChildCount() > 0 && t > oldt && t + getHeight() >= getChildAt(0).getHeight()) {
					onEdgeReached(true);
				}
			}

			@Override
			protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
				super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
				// A vertical clamp at offset 0 means the user pulled past the top.
				if (clampedY && scrollY == 0) {
					onEdgeReached(false);
				}
			}
		};
	}

	/**
	 * Hook for subclasses, called on every scroll before the end check; it does nothing here.
	 */
	protected void scrollChanged(int l, int t, int oldl, int oldt) {
	}
}
