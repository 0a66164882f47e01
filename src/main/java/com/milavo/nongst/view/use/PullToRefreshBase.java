package com.milavo.nongst.view.use;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A view wrapping a scrollable view T: reaching its end asks the listener for more
 * (PULL_FROM_END), pulling past its start asks for a refresh (PULL_FROM_START), until
 * onRefreshComplete. Children given in a layout go inside T.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public enum Mode {
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	protected final T mRefreshableView;
	/**
	 * With the default PULL_FROM_START, reaching the end asks for nothing until the mode allows
	 * it.
	 */
	private Mode mode = Mode.PULL_FROM_START;
	private boolean refreshing = false;
	private OnRefreshListener2<T> onRefreshListener;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mRefreshableView = createRefreshableView(context, attrs);
		// Uses super.addView because this class's addView forwards to the wrapped view, which
		// would then be added to itself.
		super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/**
	 * Layout children and later addView calls go inside the wrapped view; it must be a ViewGroup
	 * or this cast fails.
	 */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		((ViewGroup) mRefreshableView).addView(child, index, params);
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public void onRefreshComplete() {
		refreshing = false;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		onRefreshListener = listener;
	}

	/**
	 * Called by the wrapped view when it reaches its start or its end.
	 */
	protected void onEdgeReached(boolean end) {
		// While a request is under way, further edges are ignored; without onRefreshComplete no
		// further request is ever made.
		if (refreshing || onRefreshListener == null) {
			return;
		}
		if (end && (mode == Mode.PULL_FROM_END || mode == Mode.BOTH)) {
			refreshing = true;
			onRefreshListener.onPullUpToRefresh(this);
		} else if (!end && (mode == Mode.PULL_FROM_START || mode == Mode.BOTH)) {
			refreshing = true;
			onRefreshListener.onPullDownToRefresh(this);
		}
	}
}
