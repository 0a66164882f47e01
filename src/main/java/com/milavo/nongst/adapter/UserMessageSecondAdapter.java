/*
 * Binds contact cards for MessageSecondEntity rows, where the constructor's type chooses between
 * two row formats. Type 2 shows province, city and area names, weight with its unit, and the goods
 * name. Type 1 shows addresses built by AreaUtils with line breaks, and the car type. Both formats
 * show a distance label whose wording depends on the sign of the distance, then the city and time.
 * The row is then styled grey with a delete marker when the entity is flagged deleted, or dark
 * with a green header otherwise.
 */
package com.milavo.nongst.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milavo.nongst.R;
import com.milavo.nongst.entity.MessageSecondEntity;
import com.milavo.nongst.util.AreaUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 用户信息（第二分页）  适配器
 */
public class UserMessageSecondAdapter  extends SimpleBaseAdapter<MessageSecondEntity> {

	private Context context;
	/**
	 * Any value other than 1 or 2 skips both format branches, leaving the address, weight and
	 * distance views as the recycled view had them.
	 */
	private int type;
	/**
	 * Holds the list reference given to the constructor; getItemView reads rows from it by
	 * position.
	 */
	private List<MessageSecondEntity> data;
	public UserMessageSecondAdapter(Context context, List<MessageSecondEntity> data,int type) {
		super(context, data);
		this.type=type;
		this.data=data;
		this.context = context;
		
	}
	@Override
	public int getItemResource() {
		return R.layout.layout_message_second_item;
	}
	@Override
	public View getItemView(int position, View convertView, ViewHolder holder) {
		MessageSecondEntity entity=data.get(position);
		
		TextView userName = convertView.findViewById(R.id.tv_user_name);
		ImageView  confirmImageView=convertView.findViewById(R.id.iv_message_confim);
		TextView	lengthTextView = convertView.findViewById(R.id.tv_user_length);
		TextView	startTextView = convertView.findViewById(R.id.tv_start_on);
		TextView	endTextView = convertView.findViewById(R.id.tv_end_off);
		TextView	cityTextView = convertView.findViewById(R.id.tv_message_city);
		TextView	weightTextView = convertView.findViewById(R.id.tv_message_weight);
		TextView	typeTextView = convertView.findViewById(R.id.tv_message_type);
		TextView	timeTextView = convertView.findViewById(R.id.tv_message_second_time);
		TextView detailTextView =  convertView.findViewById(R.id.tv_message_detail);
		ImageView iv_delete=convertView.findViewById(R.id.iv_lost_function);
		ImageView iv_truck=convertView.findViewById(R.id.iv_truck);
		RelativeLayout rlyt_head=convertView.findViewById(R.id.rlyt_head);
		// A null entity leaves every view exactly as the recycled layout had it.
		if (entity!=null) {
			String name=entity.getContact();
			userName.setText(name);
			// Only the value 1 shows the certified mark; every other value hides it, so a recycled
			// row does not carry the mark over.
			if (1==entity.getIsCertify()) {
				confirmImageView.setVisibility(View.VISIBLE);
			}else{
				confirmImageView.setVisibility(View.GONE);
			}
			if (type==2) {
				startTextView.setText(entity.getS_provinceIdString()+entity.getS_cityIdString()+entity.getS_areaIdString());
				endTextView.setText(entity.getF_provinceIdString()+entity.getF_cityIdString()+entity.getF_areaIdString());
				
				weightTextView.setText(entity.getTotalWeight()+entity.getHundredweightString());
				typeTextView.setText(entity.getGoodsName());
				// The distance is rounded to two places, half up, before display; for example
				// 12.3456 becomes 12.35 and appears as "12.35" between the two label strings.
				BigDecimal distance = new BigDecimal(entity.getDistance());
				double roundedDistance = distance.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
				// In this format any distance that is not positive, zero or negative, gets the
				// same fixed label.
				if (entity.getDistance()>0) {
					lengthTextView.setText(context.getResources().getString(R.string.city_description)+String.valueOf(roundedDistance)+context.getResources().getString(R.string.city_has_length));
				}else{
					lengthTextView.setText(context.getResources().getString(R.string.city_length));
				}
			}else if(type==1){
				startTextView.setText(AreaUtils.getStartAddressMet(entity, "\n"));
				endTextView.setText(AreaUtils.getEndAddressMet(entity, "\n"));
				weightTextView.setText(entity.getCarTypeString());
				BigDecimal distance = new BigDecimal(entity.getDistance());
				double roundedDistance = distance.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
				if (entity.getDistance()>0) {
					lengthTextView.setText(context.getResources().getString(R.string.city_description)+String.valueOf(roundedDistance)+context.getResources().getString(R.string.city_has_length));
				}else if(entity.getDistance()<0){
					lengthTextView.setText(context.getResources().getString(R.string.no_length));
				}else{
					lengthTextView.setText(context.getResources().getString(R.string.car_near));
				}
			}
			// An empty city clears the text a recycled view may still show.
			if (!TextUtils.isEmpty(entity.getmCity())) {
				cityTextView.setText(entity.getmCity());
			} else {
				cityTextView.setText("");
			}
			timeTextView.setText(entity.getCreateTime());

			int lightColor=Color.parseColor("#06903a");
			int grayColor=Color.parseColor("#bababa");
			//设置圆角
			GradientDrawable gdLight=new GradientDrawable();
			gdLight.setColor(lightColor);//设置color
			// Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, in
			// pixels, so the value 16 applies to the first two corners.
			gdLight.setCornerRadii(new float[]{16,16, 16,16, 0,0, 0,0});  //仅上方两角为圆角
			//设置圆角
			GradientDrawable gdGray=new GradientDrawable();
			gdGray.setColor(grayColor);//设置color
			gdGray.setCornerRadii(new float[]{16,16, 16,16, 0,0, 0,0});  //仅上方两角为圆角

			// isDeleted is compared as a string, so only "1" counts as deleted. Each branch sets
			// every view it styles, which stops a recycled view from keeping the other state's
			// colours, marker or header.
			if ("1".equals(entity.getIsDeleted())) {//已经被删除
				startTextView.setTextColor(context.getResources().getColor(R.color.gray_6c));
				endTextView.setTextColor(context.getResources().getColor(R.color.gray_6c));
				detailTextView.setTextColor(context.getResources().getColor(R.color.gray_6c));
				iv_delete.setVisibility(View.VISIBLE);
				iv_truck.setBackgroundResource(R.mipmap.iconfonttruck_gray);
				rlyt_head.setBackgroundDrawable(gdGray);
				confirmImageView.setBackgroundResource(R.mipmap.zheng_red);
			}else{
				startTextView.setTextColor(context.getResources().getColor(R.color.back0f0e));
				endTextView.setTextColor(context.getResources().getColor(R.color.back0f0e));
				detailTextView.setTextColor(context.getResources().getColor(R.color.back0f0e));
				iv_delete.setVisibility(View.GONE);
				iv_truck.setBackgroundResource(R.mipmap.icon_truck_administration);
				rlyt_head.setBackgroundDrawable(gdLight);
				confirmImageView.setBackgroundResource(R.mipmap.zheng_red);
			}

		}


		return convertView;
	}



}
