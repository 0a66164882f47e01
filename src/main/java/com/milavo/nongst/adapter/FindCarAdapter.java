/*
 * List adapter for vehicle offers. Each row fills an item_find_car layout with the contact name,
 * price and unit, start and end addresses, vehicle type and length, departure date and slot,
 * publish time, a certification badge and a distance line. Tapping the phone area opens a
 * confirmation dialog. On confirm, the adapter first posts a call-statistics record for the
 * vehicle's member, then starts a direct phone call to the listed number.
 */
package com.milavo.nongst.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.apkfuns.logutils.LogUtils;
import com.milavo.app.Constants;
import com.milavo.nongst.R;
import com.milavo.nongst.dialog.DialogUtils;
import com.milavo.nongst.entity.FindCarEntity;
import com.milavo.nongst.entity.LoginResultEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.CallPhoneStatisticsRequest;
import com.milavo.nongst.util.AreaUtils;
import com.milavo.nongst.util.TimeUtils;
import com.milavo.nongst.util.UIUtils;
import com.squareup.okhttp.Request;

import java.util.List;

public class FindCarAdapter extends SimpleBaseAdapter<FindCarEntity> {

	/**
	 * Holds the same Context as the inherited context field; it is used here only for resource
	 * lookups.
	 */
	private Context mContext;

	public FindCarAdapter(Context context, List<FindCarEntity> data) {
		super(context, data);
		mContext = context;
	}

	@Override
	public int getItemResource() {
		return R.layout.item_find_car;
	}

	@Override
	public View getItemView(int position, View convertView, ViewHolder holder) {

		TextView item_find_car_name_tv = convertView
				.findViewById(R.id.item_find_car_name_tv);
		TextView item_find_car_price_tv = convertView
				.findViewById(R.id.item_find_car_price_tv);
		TextView item_find_car_price_unit_tv=convertView
				.findViewById(R.id.item_find_car_price_unit_tv);

		TextView item_findcar_delivery_place_a_tv = convertView
				.findViewById(R.id.item_findcar_delivery_place_a_tv);
		TextView item_find_cars_receipt_a_tv = convertView
				.findViewById(R.id.item_find_cars_receipt_a_tv);
		TextView item_find_cars_type_tv = convertView
				.findViewById(R.id.item_find_cars_cartype_tv);
		TextView item_find_cars_transmode_tv = convertView
				.findViewById(R.id.item_find_cars_transmode_tv);
		TextView item_find_cars_carlength_tv = convertView
				.findViewById(R.id.item_find_cars_carlength_tv);
		TextView item_find_cars_sendtime_tv = convertView
				.findViewById(R.id.item_find_cars_sendtime_tv);
		TextView item_find_cars_publish_time_tv = convertView
				.findViewById(R.id.item_find_cars_publish_time_tv);
		TextView item_line_length = convertView
				.findViewById(R.id.tv_line_length);
		LinearLayout item_findcar_phone_container = convertView
				.findViewById(R.id.item_findcar_phone_container);

        ImageView vertify_iv = convertView.findViewById(R.id.iv_certify); //是否认证


        final FindCarEntity data = getItem(position);

        // The certification badge shows only when the flag is exactly 1; any other value hides it.
        if(1 == data.getIsCertify()){
            vertify_iv.setVisibility(View.VISIBLE);
        }else {
            vertify_iv.setVisibility(View.GONE);
        }


		// The distance is cut to an int for display, but the branches test the unrounded value:
		// 0.4 is above 0, so it shows the distance text with "0", while exactly 0 shows the nearby
		// text and negative values show no_length.
		int distance = (int) data.getDistance();
		if (data.getDistance() > 0) {
			item_line_length.setText(mContext.getResources().getString(R.string.city_description)+String.valueOf(distance)+mContext.getResources().getString(R.string.city_has_length));
		} else if (data.getDistance() < 0) {
			item_line_length.setText(mContext.getResources().getString(R.string.no_length));
		} else {
			item_line_length.setText(mContext.getResources().getString(R.string.car_near));
		}
		item_find_car_name_tv.setText(data.getContact());
		// A price of exactly 0 hides the price view, but the unit text below is still set.
		if (0d == data.getPrice()) {
			item_find_car_price_tv.setVisibility(View.GONE);
		} else {
			item_find_car_price_tv.setVisibility(View.VISIBLE);
		item_find_car_price_tv.setText(data.getPrice()+ "");
		}

		item_find_car_price_unit_tv.setText(data.getUnitTypeString());
		// The start and end addresses are built with a newline separator, so each part goes on its
		// own line of the text view.
		item_findcar_delivery_place_a_tv.setText(AreaUtils
				.getStartAddressMet(data, "\n"));
		item_find_cars_receipt_a_tv.setText(AreaUtils.getEndAddressMet(data,
				"\n"));
		item_find_cars_type_tv.setText(data.getCarTypeString());
		item_find_cars_transmode_tv.setText(data.getSendGoodsTypeString());
		item_find_cars_carlength_tv.setText(UIUtils.getString(R.string.mi_s,
				data.getCarLength()));

		// If the send date type is not a number, the index stays 0 and the first date_area entry is shown;
		// a number outside the array's range would throw.
		int sentDateTypeIndex = 0;
		try {
			sentDateTypeIndex = Integer.parseInt(data.getSentDateType());
		} catch (NumberFormatException e) {

		}
		// The departure text is the formatted date followed by the date_area entry at the parsed
		// index, with no space between them.
		item_find_cars_sendtime_tv.setText(UIUtils.getString(R.string.departure_time,TimeUtils.getDataFormatWithMD(data.getSentDate()))+ UIUtils.getResources().getStringArray(R.array.date_area)[sentDateTypeIndex]);
		item_find_cars_publish_time_tv.setText(data.getTimeBefore());

		// 拨打电话事件
		item_findcar_phone_container.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						
						// The dial is confirmed first, so a tap alone never starts a call.
						final SweetAlertDialog warnDialog= DialogUtils.getInstance().createChooseDialog(context, "确定要拨打电话给车主吗?",UIUtils.getString(R.string.yes), UIUtils.getString(R.string.no));
						warnDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
		                    @Override
		                    public void onClick(SweetAlertDialog sweetAlertDialog) {
		
		                    	warnDialog.dismiss();
		                    	
		                    	//统计打电话次数
		                  
		                    	phoneStatisticsMet(data.getB_memberId()+"");
		                    	 
		                    
		                    	// 启动一个意图，用来拨打电话
		            			Intent intent = new Intent(Intent.ACTION_CALL, Uri
		            					.parse("tel:" + data.getPhone()));
		            			// ACTION_CALL dials at once without the dialer screen, which on
		            			// Android needs the CALL_PHONE permission.
		            			context.startActivity(intent);
		                      
		                    }
		                });
						warnDialog.show();

					}
				});
		return convertView;
	
	}
	/**
	 * Posts the find-car page code, the logged-in user's id and the called member's id as one call
	 * record.
	 */
	private void phoneStatisticsMet(String memberId){
		new CallPhoneStatisticsRequest(Constants.CallPhoneFromPage.FIND_CAR_PAGE,AccountHelper.getUserId(),memberId).postRequest(new BaseResultCallback<LoginResultEntity>(context) {


			@Override
			public void onBefore(Request request) {
				// The progress dialog is turned off before the base onBefore runs, so the
				// background record does not block the screen.
				setIsShowProgressDialog(false);
				super.onBefore(request);
			}

			@Override
			public void onSuccessMet(LoginResultEntity loginResultEntity) {
				// A successful record is only logged; the result entity is not used.
				LogUtils.e("我要找車，打電話之前的數據發送成功");
			}

		});
	}
}
