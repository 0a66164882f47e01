/*
 * Lists selected places by name, each with a delete icon. Tapping the icon reports the row
 * position to a DeleteSelectedCityI. The adapter removes nothing itself; removal is left to the
 * receiver.
 */
package com.milavo.nongst.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavo.nongst.R;
import com.milavo.nongst.event.bean.UpdateSelectPlaceBean;

import java.util.List;

public class SelectedCityAdapter extends SimpleBaseAdapter<UpdateSelectPlaceBean> {

	private DeleteSelectedCityI deleteSelectedCityI = null;

	public SelectedCityAdapter(Context context, List<UpdateSelectPlaceBean> data,DeleteSelectedCityI deleteSelectedCityI) {
		super(context, data);
		this.deleteSelectedCityI = deleteSelectedCityI;
	}

	@Override
	public int getItemResource() {
		return R.layout.item_selected_city;
	}

	@Override
	public View getItemView(final int position, View convertView, ViewHolder holder) {
		TextView item_selected_city_name = convertView.findViewById(R.id.item_selected_city_name);
		ImageView item_selected_city_delete = convertView.findViewById(R.id.item_selected_city_delete);

		UpdateSelectPlaceBean bean = getItem(position);
		item_selected_city_name.setText(bean.getPlaceName());

		// The listener is replaced on each bind, so it carries the position the row shows now, not
		// one from before the row was recycled.
		item_selected_city_delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				deleteSelectedCityI.deleteCity(position);
			}
		});

		return convertView;
	}

	/**
	 * Receives the adapter position of the row whose delete icon was tapped.
	 */
	public interface DeleteSelectedCityI{
		void deleteCity(int position);
	}
}
