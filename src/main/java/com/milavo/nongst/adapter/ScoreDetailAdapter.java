/*
 * Binds each ScoreDetailEntity to a row of the score history list. Each row shows the description,
 * signed points, member account and creation time as returned by the entity.
 */
package com.milavo.nongst.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.milavo.nongst.R;
import com.milavo.nongst.entity.ScoreDetailEntity;

import java.util.List;

public class ScoreDetailAdapter extends SimpleBaseAdapter<ScoreDetailEntity> {

	public ScoreDetailAdapter(Context context, List<ScoreDetailEntity> data) {
		super(context, data);
	}

	@Override
	public int getItemResource() {
		return R.layout.item_score_detail;
	}

	@Override
	public View getItemView(int position, View convertView, ViewHolder holder) {
		TextView score_detail_describe_tv = convertView.findViewById(R.id.score_detail_describe_tv);
		TextView score_detail_number_tv = convertView.findViewById(R.id.score_detail_number_tv);
		TextView score_detail_phone_tv = convertView.findViewById(R.id.score_detail_phone_tv);
		TextView score_detail_time_tv = convertView.findViewById(R.id.score_detail_time_tv);

		final ScoreDetailEntity data = getItem(position);
		score_detail_describe_tv.setText(data.getDescription());
		// Positive integral values get an explicit plus sign, so 5 becomes +5. Negative values
		// already carry their minus, so -3 stays -3, and 0 prints as 0 with no sign.
		score_detail_number_tv.setText(data.getIntegral()>0?("+"+data.getIntegral()):(""+data.getIntegral()));
		score_detail_phone_tv.setText(data.getMemberAccount());
		score_detail_time_tv.setText(data.getCreateTime());
		
		return convertView;
	}
	
}
