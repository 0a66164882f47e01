/*
 * Shows each GetAllProvinceEntity as a one-line row holding the text from getArea; nothing else
 * from the entity is displayed.
 */
package com.milavo.nongst.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.milavo.nongst.R;
import com.milavo.nongst.entity.GetAllProvinceEntity;

import java.util.List;

public class SelectAreaListAdapter extends SimpleBaseAdapter<GetAllProvinceEntity> {

	public SelectAreaListAdapter(Context context, List<GetAllProvinceEntity> data) {
		super(context, data);
	}

	@Override
	public int getItemResource() {
		return R.layout.item_area;
	}

	@Override
	public View getItemView(int position, View convertView, ViewHolder holder) {
		TextView item_area_tv  = convertView.findViewById(R.id.item_area_tv);

		GetAllProvinceEntity itemData = getItem(position);
		// The area text is written on every bind, so a recycled row always shows its current item.
		item_area_tv.setText(itemData.getArea());

		return convertView;
	}
}
