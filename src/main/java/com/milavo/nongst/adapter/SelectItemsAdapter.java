/*
 * Shows each string of the list as one row of the item_select_dialog layout, with the string
 * itself as the row text.
 */
package com.milavo.nongst.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.milavo.nongst.R;

import java.util.List;

public class SelectItemsAdapter extends SimpleBaseAdapter<String> {

	public SelectItemsAdapter(Context context, List<String> data) {
		super(context, data);
	}

	@Override
	public int getItemResource() {
		return R.layout.item_select_dialog;
	}

	@Override
	public View getItemView(int position, View convertView, SimpleBaseAdapter<String>.ViewHolder holder) {
		// The text view comes from the holder supplied by SimpleBaseAdapter, rather than from
		// findViewById on the row as in the other adapters here.
		TextView tv = holder.getView(R.id.tv_item_select);
		tv.setText(getItem(position));
		return convertView;
	}
}
