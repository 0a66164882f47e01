/*
 * Binds each FindGoodEntity to a row of the goods-search list. Each row shows the contact,
 * certification badge, distance, car type and length, price, start and destination areas, goods
 * name, weight and posting time. getItemView fills the row on every bind and attaches a click
 * listener to the phone area. Tapping that area opens a yes/no dialog; confirming posts a
 * call-statistics request through phoneStatisticsMet and then starts a phone call to the item's
 * mobile number. mContext is used for resource lookups, while the dialog and the call intent use
 * the context field inherited from SimpleBaseAdapter.
 */
package com.milavo.nongst.adapter;

import com.milavo.app.Constants;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.apkfuns.logutils.LogUtils;
import com.milavo.nongst.R;
import com.milavo.nongst.dialog.DialogUtils;
import com.milavo.nongst.entity.FindGoodEntity;
import com.milavo.nongst.entity.LoginResultEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.CallPhoneStatisticsRequest;
import com.milavo.nongst.util.UIUtils;
import com.squareup.okhttp.Request;

import java.util.List;

public class FindGoodAdapter extends SimpleBaseAdapter<FindGoodEntity> {
	/**
	 * Same Context that is passed to the superclass; here it is only used to read string
	 * resources.
	 */
	private Context mContext;

	public FindGoodAdapter(Context context, List<FindGoodEntity> data) {
		super(context, data);
		mContext = context;
	}

	@Override
	public int getItemResource() {
		return R.layout.item_find_good;
	}

	@Override
	public View getItemView(int position, View convertView, ViewHolder holder) {
		TextView item_find_good_name_tv = convertView
				.findViewById(R.id.item_find_good_name_tv);
		TextView item_find_good_price_tv = convertView
				.findViewById(R.id.item_find_good_price_tv);
		TextView item_find_good_time_before = convertView
				.findViewById(R.id.item_find_good_time_before);

		TextView item_find_delivery_place_a_tv = convertView
				.findViewById(R.id.item_find_delivery_place_a_tv);
		TextView item_find_delivery_place_b_tv = convertView
				.findViewById(R.id.item_find_delivery_place_b_tv);
		TextView item_find_goods_receipt_a_tv = convertView
				.findViewById(R.id.item_find_goods_receipt_a_tv);
		TextView item_find_goods_receipt_b_tv = convertView
				.findViewById(R.id.item_find_goods_receipt_b_tv);
		TextView item_find_goods_name_tv = convertView
				.findViewById(R.id.item_find_goods_name_tv);
		TextView item_find_goods_weight_tv = convertView
				.findViewById(R.id.item_find_goods_weight_tv);

		LinearLayout item_find_phone_container = convertView
				.findViewById(R.id.item_find_phone_container);

		TextView length_tv = convertView
				.findViewById(R.id.item_find_good_length_before);
		TextView car_type_tv = convertView
				.findViewById(R.id.item_find_goods_car_type_tv);
		TextView car_lengh_tv = convertView
				.findViewById(R.id.item_find_goods_car_length_tv);
		ImageView vertify_iv = convertView.findViewById(R.id.iv_certify);

		 final FindGoodEntity data = getItem(position);
		item_find_good_name_tv.setText(data.getContact());

		// The badge shows only when isCertify is exactly 1, and any other value hides it. Both
		// branches set visibility, so a recycled row that showed the badge is reset.
		if(1 == data.getIsCertify()){
			//认证
			vertify_iv.setVisibility(View.VISIBLE);
		}else{
			vertify_iv.setVisibility(View.GONE);
		}
		// intValue() drops any fraction, so a distance of 12.7 prints as 12. A distance of 0.4
		// takes the positive branch and prints 0, because the sign tests below use the unrounded
		// value.
		int distance = data.getDistance().intValue();
        // A positive distance builds city_description + distance + city_has_length. A negative one
        // shows no_length, and exactly zero shows city_length.
        if (data.getDistance() > 0) {

            length_tv.setText(mContext.getResources().getString(R.string.city_description) + String.valueOf(distance) +
                    mContext.getResources().getString(R.string.city_has_length));
        } else if (data.getDistance() < 0) {
            length_tv.setText(mContext.getResources().getString(R.string.no_length));
        } else {
            length_tv.setText(mContext.getResources().getString(R.string.city_length));
        }
		// An empty car-type string falls back to the same city_length text that is used for zero
		// distance.
		if("".equals(data.getCarTypeString())){
			car_type_tv.setText(mContext.getResources().getString(R.string.city_length));
		}else{
			car_type_tv.setText(data.getCarTypeString());
		}
		// A car length of 0 or below counts as unrestricted: 13 renders 车长:13米, while 0 renders
		// 车长: 不限.
		if(data.getCarLength()>0){
			car_lengh_tv.setText("车长:"+data.getCarLength()+"米");
		}else{
			car_lengh_tv.setText("车长: 不限");
		}
		// A zero price shows only the unit-type string. Otherwise the price is followed directly
		// by the unit string with no separator, e.g. 200 then the unit text.
		if(data.getPrice()!=0){
			item_find_good_price_tv.setText(data.getPrice()+data.getPriceUnitTypeString());
		}else{
			item_find_good_price_tv.setText(data.getPriceUnitTypeString());
		}
		// 详细地址
		item_find_delivery_place_a_tv.setText(data.getS_provinceIdString()
				+ data.getS_cityIdString() + data.getS_areaIdString());

		// Start and destination areas are the province, city and area names joined with no
		// separator; only the "a" text views are filled.
		item_find_goods_receipt_a_tv.setText(data.getF_provinceIdString()
				+ data.getF_cityIdString() + data.getF_areaIdString());
		item_find_goods_name_tv.setText(data.getGoodsName());
		// The weight text is the weight followed by the hundredweight unit string; it is
		// overwritten just below when the weight is 0.
		item_find_goods_weight_tv.setText(data.getTotalWeight()
				+ data.getHundredweightString());

		// Zero weight switches to volume through the good_capacity format, e.g. totalWeight 0 and
		// totalSize 30 formats 30 into that string.
		if(data.getTotalWeight() == 0){
			item_find_goods_weight_tv.setText(UIUtils.getString(R.string.good_capacity,data.getTotalSize()));
		}
		item_find_good_time_before.setText(data.getTimebefore());

		// The listener is replaced on every bind, so it captures the data of the row's current
		// position, not that of an earlier item shown in a recycled view.
		item_find_phone_container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final SweetAlertDialog warnDialog = DialogUtils.getInstance().createChooseDialog(FindGoodAdapter.this.context, "确定要拨打电话给货主吗?",
						UIUtils.getString(R.string.yes), UIUtils.getString(R.string.no));
				warnDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sweetAlertDialog) {
						// Confirming dismisses the dialog and records the call for statistics
						// before the call starts. The call intent is not placed in the request
						// callback, so the call goes ahead whatever the request's result.
						warnDialog.dismiss();
						phoneStatisticsMet(data.getCreateUserId() + "");
						// ACTION_CALL dials straight away instead of opening the dialer, and on
						// Android it needs the CALL_PHONE permission.
						Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + data.getUserMobile()));
						context.startActivity(intent);
					}
				});
				warnDialog.show();
			}
		});
		return convertView;
	}
	private void initSpecislCity(TextView textView,FindGoodEntity data){
		if(data.getS_cityIdString().equals("全市")){
            textView.setText(data.getS_provinceIdString());
        }else if(data.getS_cityIdString().equals("市辖区")){
            textView.setText(data.getS_provinceIdString()+data.getS_areaIdString());
        }
	}

	/**
	 * 打电话之前需要统计接口
	 * 统计的次数，是为了统计打电话的次数
	 */
	private void  phoneStatisticsMet(String memberId){

		// Posts the goods-search page constant, the logged-in user's id from AccountHelper and the
		// owner's id taken from the item's createUserId.
		new CallPhoneStatisticsRequest(Constants.CallPhoneFromPage.FIND_GOOD_PAGE, AccountHelper.getUserId(), memberId).postRequest(new BaseResultCallback<LoginResultEntity>(context) {
			@Override
			public void onBefore(Request request) {
				// The progress flag is set to false before super.onBefore runs, so the base
				// callback already sees it off when the request begins.
				setIsShowProgressDialog(false);
				super.onBefore(request);
			}
			@Override
			public void onSuccessMet(LoginResultEntity loginResultEntity) {
				// Success only writes a log line; the returned entity is not used.
				LogUtils.e("我要找貨:打電話之前的數據發送成功");
			}
		});

	}
}
