/*
 * List adapter that shows one company name per row, reusing the single-text item_area layout and
 * its text view.
 */
package com.milavo.nongst.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.milavo.nongst.R;
import com.milavo.nongst.entity.CompanyEntity;

import java.util.List;

public class ChooseCompanyAdapter extends SimpleBaseAdapter<CompanyEntity> {


	public ChooseCompanyAdapter(Context context, List<CompanyEntity> data) {
		super(context, data);
	}

    @Override
    public int getItemResource() {
        return R.layout.item_area;
    }

    /**
     * The row view is looked up on every call; nothing is cached in the holder.
     */
    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {

        TextView tv = convertView.findViewById(R.id.item_area_tv);

        CompanyEntity entity = getItem(position);
        tv.setText(entity.getCompanyName());

        return convertView;
    }
}
