/*
 * Adapts a list of items to an adapter view. getView inflates the subclass's row layout only for a
 * row it cannot recycle, tags that row with a new ViewHolder, and hands row and holder to
 * getItemView for binding. The holder caches each child it looks up by id, so later binds of a
 * recycled row skip findViewById.
 */
package com.milavo.nongst.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items: a subclass gives the row layout and binds one row; the
 * ViewHolder keeps the row's looked-up views.
 */
public abstract class SimpleBaseAdapter<T> extends BaseAdapter {
	protected Context context;
	protected List<T> data;

	public SimpleBaseAdapter(Context context, List<T> data) {
		this.context = context;
		// A null list becomes an empty one, so getCount returns 0 instead of throwing.
		this.data = data == null ? new ArrayList<T>() : data;
	}

	public void setData(List<T> data) {
		this.data = data == null ? new ArrayList<T>() : data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids move when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(getItemResource(), parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries the holder attached when it was inflated, so its
			// cached views are reused.
			holder = (ViewHolder) convertView.getTag();
		}
		return getItemView(position, convertView, holder);
	}

	public abstract int getItemResource();

	public abstract View getItemView(int position, View convertView, ViewHolder holder);

	public class ViewHolder {
		private final SparseArray<View> views = new SparseArray<View>();
		private final View convertView;

		public ViewHolder(View convertView) {
			this.convertView = convertView;
		}

		@SuppressWarnings("unchecked")
		public <V extends View> V getView(int resId) {
			View view = views.get(resId);
			if (view == null) {
				view = convertView.findViewById(resId);
				views.put(resId, view);
			}
			return (V) view;
		}
	}
}
