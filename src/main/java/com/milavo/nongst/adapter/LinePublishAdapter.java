/*
 * Binds each LinePublisListEntity to a row of the published-lines list and forwards edits to a
 * LinePublishOperationI. getItemView formats the start and end addresses through AreaUtils, plus
 * car length, quote type, car type, departure date, transit hours and price. It then wires the
 * modify and delete buttons. Each button passes a type constant from MainLinePublishListVu
 * together with the item's id and position, and the receiver makes the actual change.
 */
package com.milavo.nongst.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.milavo.nongst.R;
import com.milavo.nongst.entity.LinePublisListEntity;
import com.milavo.nongst.util.AreaUtils;
import com.milavo.nongst.util.TimeUtils;
import com.milavo.nongst.util.UIUtils;
import com.milavo.nongst.vu.MainLinePublishListVu;

import java.util.List;

public class LinePublishAdapter extends SimpleBaseAdapter<LinePublisListEntity> {
	/**
	 * Only used to read the gray colour resource for the again button.
	 */
	private Context context;
	/**
	 * Public and set by the constructor. The click handlers call it directly, so it must be
	 * non-null whenever a button is pressed.
	 */
	public LinePublishOperationI linePublishOperationI = null;
	
	public LinePublishAdapter(Context context, List<LinePublisListEntity> data,LinePublishOperationI linePublishOperationI) {
		super(context, data);
		this.linePublishOperationI = linePublishOperationI;
		this.context = context;
	}

	@Override
	public int getItemResource() {
		return R.layout.item_line_publish;
	}

	@Override
	public View getItemView(final int position, View convertView, ViewHolder holder) {
		TextView line_publish_from_a_tv = convertView.findViewById(R.id.line_publish_from_a_tv);
		TextView line_publish_to_a_tv = convertView.findViewById(R.id.line_publish_to_a_tv);
		TextView line_publish_car_length_tv = convertView.findViewById(R.id.line_publish_car_length_tv);
		TextView line_publish_quote_type_tv = convertView.findViewById(R.id.line_publish_quote_type_tv);
		TextView line_publish_car_type_tv = convertView.findViewById(R.id.line_publish_car_type_tv);
		TextView line_publish_departure_time_tv = convertView.findViewById(R.id.line_publish_departure_time_tv);
		TextView line_publish_in_transit_time_tv = convertView.findViewById(R.id.line_publish_in_transit_time_tv);
		TextView line_publish_price_tv = convertView.findViewById(R.id.line_publish_price_tv);
		TextView line_publish_pre_price_tv = convertView.findViewById(R.id.line_publish_pre_price_tv);

		final LinePublisListEntity data = getItem(position);

		// AreaUtils joins the address parts with a newline, so each address can span several lines
		// in its view.
		String startAddress = AreaUtils.getStartAddressMet(data, "\n");
		String endAddress = AreaUtils.getEndAddressMet(data, "\n");
		line_publish_from_a_tv.setText(startAddress);
		line_publish_to_a_tv.setText(endAddress);
		// Car length and transit hours are passed as format arguments into the mi_s and
		// in_transit_time strings.
		line_publish_car_length_tv.setText(UIUtils.getString(R.string.mi_s, data.getCarLength()));
		line_publish_quote_type_tv.setText(data.getSendGoodsTypeString());
		line_publish_car_type_tv.setText(data.getCarTypeString());
		// The departure text is the month-day form of sentDate from TimeUtils, then a space, then
		// the sent-date type string.
		line_publish_departure_time_tv.setText(UIUtils.getString(R.string.departure_time, TimeUtils.getDataFormatWithMD(data.getSentDate()) + " " + data.getSentDateTypeString()));
		line_publish_in_transit_time_tv.setText(UIUtils.getString(R.string.in_transit_time,data.getOnLineHours()));
		line_publish_price_tv.setText(data.getPrice()+"");
		// A price of exactly 0.0 hides the price view instead of showing 0.0. Any other price is
		// written and the view made visible again, which a recycled row needs after being hidden.
		if(data.getPrice() == 0.0){
			line_publish_price_tv.setVisibility(View.GONE);
		}else{
			line_publish_price_tv.setText(data.getPrice()+"");
			line_publish_price_tv.setVisibility(View.VISIBLE);
		}
		// The unit text is set whatever the price, so it still shows when the price view is
		// hidden.
		line_publish_pre_price_tv.setText(data.getUnitTypeString());

		TextView line_publish_modify_tv = convertView.findViewById(R.id.line_publish_modify_tv);
		TextView line_publish_delete_tv = convertView.findViewById(R.id.line_publish_delete_tv);
		TextView line_publish_again_tv = convertView.findViewById(R.id.line_publish_again_tv);
		// The again button gets the gray colour on every bind.
		line_publish_again_tv.setBackgroundColor(context.getResources().getColor(R.color.gray_999999));
		line_publish_modify_tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Modify and delete differ only in the type constant; the receiver tells them
				// apart by comparing type to the MainLinePublishListVu values.
				linePublishOperationI.operation(MainLinePublishListVu.TYPE_LINE_PUBLISH_MODIFY,data.getId(),position);
			}
		});
		line_publish_delete_tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				linePublishOperationI.operation(MainLinePublishListVu.TYPE_LINE_PUBLISH_DELETE,data.getId(),position);
			}
		});
		return convertView;
	}
	
	/**
	 * One callback for all row actions: type says which action, id names the record, and position
	 * locates the row in this adapter's list.
	 */
	public interface LinePublishOperationI{
		void operation(int type,int id,int position);
	}
}
