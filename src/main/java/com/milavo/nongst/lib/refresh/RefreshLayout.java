/*
 * Adds load-more to a SwipeRefreshLayout. setChildView makes the layout the list's scroll
 * listener, and onScroll raises isLoading before calling onLoad, so it stays quiet until the owner
 * calls setLoading(false).
 */
package com.milavo.nongst.lib.refresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * SwipeRefreshLayout that also loads more: when its list is scrolled to the last row, the load
 * listener is asked once, until setLoading(false).
 */
public class RefreshLayout extends SwipeRefreshLayout implements AbsListView.OnScrollListener {

	public interface OnLoadListener {
		void onLoad();
	}

	private ListView childView;
	private OnLoadListener onLoadListener;
	private boolean isLoading = false;

	public RefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setChildView(ListView listView) {
		childView = listView;
		// This replaces any scroll listener already set on the list.
		childView.setOnScrollListener(this);
	}

	public void setOnLoadListener(OnLoadListener listener) {
		onLoadListener = listener;
	}

	public void setLoading(boolean loading) {
		isLoading = loading;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// No load starts while refreshing, on an empty list, or while the first row is visible.
		// With five rows that all fit on screen, firstVisibleItem is 0, so a list shorter than the
		// screen never loads more.
		if (onLoadListener != null && !isLoading && !isRefreshing() && totalItemCount > 0
				&& firstVisibleItem + visibleItemCount >= totalItemCount && childView.getLastVisiblePosition() == totalItemCount - 1
				&& firstVisibleItem > 0) {
			isLoading = true;
			onLoadListener.onLoad();
		}
	}
}
