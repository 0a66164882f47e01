/*
 * Binds each GoodPublishListEntity to a row of the published-goods list and forwards row actions
 * to a GoodPublishItemDelI supplied by the owner. getItemView shows or hides the contact block
 * based on the logged-in account's type. It formats route, goods type, weight, departure time and
 * price, then wires the modify, delete and republish buttons. The adapter changes no data itself;
 * each button passes either a position or the item's id and creator id back through the interface.
 */
package com.milavo.nongst.adapter;

import com.milavo.app.Constants;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavo.nongst.R;
import com.milavo.nongst.entity.GoodPublishListEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.util.TimeUtils;
import com.milavo.nongst.util.UIUtils;

import java.util.List;

public class GoodPublishAdapter extends SimpleBaseAdapter<GoodPublishListEntity> {

	/**
	 * Set once by the constructor. The click handlers call it directly, so it must be non-null
	 * whenever a button is pressed.
	 */
	private GoodPublishItemDelI goodPublishItemDelI = null;
	
	public GoodPublishAdapter(Context context, List<GoodPublishListEntity> data,GoodPublishItemDelI goodPublishItemDelI) {
		super(context, data);
		this.goodPublishItemDelI = goodPublishItemDelI;
	}

	@Override
	public int getItemResource() {
		return R.layout.item_good_publish;
	}

	@Override
	public View getItemView(final int position, View convertView, ViewHolder holder) {
		TextView good_publish_from_a_tv = convertView.findViewById(R.id.good_publish_from_a_tv);
		TextView good_publish_from_b_tv = convertView.findViewById(R.id.good_publish_from_b_tv);
		TextView good_publish_to_a_tv = convertView.findViewById(R.id.good_publish_to_a_tv);
		TextView good_publish_to_b_tv = convertView.findViewById(R.id.good_publish_to_b_tv);
		TextView good_publish_good_name_tv = convertView.findViewById(R.id.good_publish_good_name_tv);
		TextView good_publish_good_type_tv = convertView.findViewById(R.id.good_publish_good_type_tv);
		TextView good_publish_quote_type_tv = convertView.findViewById(R.id.good_publish_quote_type_tv);
		TextView good_publish_good_weight_tv = convertView.findViewById(R.id.good_publish_good_weight_tv);
		TextView good_publish_departure_time_tv = convertView.findViewById(R.id.good_publish_departure_time_tv);
		TextView good_publish_price_tv = convertView.findViewById(R.id.good_publish_price_tv);
		TextView good_publish_pre_price_tv = convertView.findViewById(R.id.good_publish_pre_price_tv);
		TextView good_publish_modify_tv = convertView.findViewById(R.id.good_publish_modify_tv);
		TextView good_publish_delete_tv = convertView.findViewById(R.id.good_publish_delete_tv);
		TextView good_publish_again_tv = convertView.findViewById(R.id.good_publish_again_tv);

		LinearLayout good_publish_contact_container = convertView.findViewById(R.id.good_publish_contact_container);
		TextView good_publish_contact_tv = convertView.findViewById(R.id.good_publish_contact_tv);
		TextView good_publish_contact_phone_tv = convertView.findViewById(R.id.good_publish_contact_phone_tv);

		//用户类型为1时不显示联系人信息
		if (AccountHelper.getUserType() == Constants.UserType.PERSON) {
			good_publish_contact_container.setVisibility(View.GONE);
		} else {
			good_publish_contact_container.setVisibility(View.VISIBLE);
		}

		final GoodPublishListEntity data = getItem(position);
		good_publish_contact_tv.setText(data.getContact());
		good_publish_contact_phone_tv.setText(data.getUserMobile());
		good_publish_to_a_tv.setText(data.getF_provinceIdString() + data.getF_cityIdString()+data.getF_areaIdString());
        good_publish_from_a_tv.setText(data.getS_provinceIdString() + data.getS_cityIdString() + data.getS_areaIdString());
		good_publish_good_name_tv.setText(data.getGoodsName());
		// goodsType indexes the goods_type string array directly, so it must lie between 0 and the
		// array length minus one.
		good_publish_good_type_tv.setText(UIUtils.getResources().getStringArray(R.array.goods_type)[data.getGoodsType()]);
		good_publish_quote_type_tv.setText(data.getSendGoodsTypeString());


		//重量为0时显示立方数，否则显示重量
        int weigh = data.getTotalWeight();
        // For example, totalSize 25 gives 25立方米, while weigh 3 gives 3 followed by the
        // hundredweight unit string.
        if(weigh == 0){
            good_publish_good_weight_tv.setText(data.getTotalSize() + "立方米");
        }else{
            good_publish_good_weight_tv.setText( weigh + data.getHundredweightString());
        }

		
		// A null or empty send date shows 不限. Otherwise TimeUtils reduces the date to month and
		// day, and the send-date type string is appended after a space.
		if(data.getSendDate()!=null && !"".equals(data.getSendDate())){
			good_publish_departure_time_tv.setText(UIUtils.getString(R.string.departure_time, TimeUtils.getDataFormatWithMD(data.getSendDate()) + " " + data.getSendDateTypeString()));
		}else{
			good_publish_departure_time_tv.setText(UIUtils.getString(R.string.departure_time, "" + "不限"));

		}

		// A zero price shows 面议 and hides the pre-price view. The exact float comparison means
		// only a stored 0 matches.
		if(data.getPrice() == 0.0f){
			good_publish_price_tv.setText("面议");
			good_publish_pre_price_tv.setVisibility(View.GONE);
		}else{
			// For sendGoodsType 0, priceUnitType indexes pay_per_type and must be inside that
			// array. Other types show the pre-price view again, which a recycled row may have hidden.
			if(data.getSendGoodsType() == 0){
				good_publish_price_tv.setText(String.valueOf(data.getPrice()) + UIUtils.getResources().getStringArray(R.array.pay_per_type)[data.getPriceUnitType()]);
				good_publish_pre_price_tv.setVisibility(View.GONE);
			}else{
				good_publish_price_tv.setText(String.valueOf(data.getPrice()) + "元");
				good_publish_pre_price_tv.setVisibility(View.VISIBLE);
			}
		}
		

		// Modify and republish pass the adapter position, so the receiver must read the item from
		// the same list this adapter shows. Delete instead passes the item's id and creator id.
		good_publish_modify_tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goodPublishItemDelI.modify(position);
			}
		});
		good_publish_delete_tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goodPublishItemDelI.deleteM(data.getId(), data.getCreateUserId());
			}
		});
		good_publish_again_tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goodPublishItemDelI.rePublish(position);
				
			}
		});
		
		return convertView;
	}
	
	/**
	 * Callbacks the hosting screen implements for the row buttons. deleteM identifies the record
	 * by id and creator, while the other two use the list position.
	 */
	public interface GoodPublishItemDelI{
		void modify(int position);
		void deleteM(int id,String userID);
		void rePublish(int position);
	}
}
