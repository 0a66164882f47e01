/*
 * Passes each scroll of the wrapped ScrollView to one optional listener by overriding the
 * scrollChanged hook; setting a new listener replaces the old one, and null stops the reports.
 */
package com.milavo.nongst.view.use;

import android.content.Context;
import android.util.AttributeSet;

/**
 * PullToRefreshScrollView that also reports every scroll of its ScrollView.
 */
public class PullToRefreshScrollView2 extends PullToRefreshScrollView {

	public interface OnScrollChangedListener {
		void onScrollChanged(int l, int t, int oldl, int oldt);
	}

	private OnScrollChangedListener onScrollChangedListener;

	public PullToRefreshScrollView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollChangedListener(OnScrollChangedListener listener) {
		onScrollChangedListener = listener;
	}

	/**
	 * Runs before the parent's end-of-content check, so the listener sees a scroll before any
	 * pull-up callback.
	 */
	@Override
	protected void scrollChanged(int l, int t, int oldl, int oldt) {
		if (onScrollChangedListener != null) {
			onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
		}
	}
}
