/*
 * Shows the detail screen for one goods listing. handleIntent picks the source: a message-center
 * visit with a positive goods id fetches the listing from the server, and any other visit reads a
 * Parcelable from the bundle. Both paths store it in the entity field and call setData, which
 * fills the views bound in initView and does nothing while entity is null. Tapping the call
 * container asks for confirmation, posts a call-statistics request for the listing's creator and
 * dials its mobile number.
 */
package com.milavo.nongst.vu;

import com.milavo.app.Constants;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.apkfuns.logutils.LogUtils;
import com.milavo.nongst.R;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.dialog.DialogUtils;
import com.milavo.nongst.entity.FindGoodEntity;
import com.milavo.nongst.entity.LoginResultEntity;
import com.milavo.nongst.entity.MessageCenterGoodsEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.CallPhoneStatisticsRequest;
import com.milavo.nongst.http.request.MessageCenterGoodsRequest;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.UIUtils;
import com.squareup.okhttp.Request;

public class FindGoodDetailVu extends BaseVu {
	private TextView goods_detail_name;
	private TextView goods_detail_good_price;
	private TextView find_good_textview_cartype;
	private TextView goods_detail_delivery_place;
	private TextView goods_detail_load_time_a;
	private TextView goods_detail_arrive_time_a;
	private TextView goods_detail_goods_msg;
	private TextView goods_detail_goods_weight;
	private TextView goods_detail_goods_receipt = null;
	private TextView goods_detail_load_time_b = null;
	private TextView goods_detail_arrive_time_b = null;
	private TextView goods_detail_goods_capacity = null;
	private TextView goods_detail_good_pre_price = null;
	private TextView find_good_textview_carlength = null;
	private TextView goods_detail_goods_type = null;
	private TextView goods_detail_trans_type = null;
	private LinearLayout goods_detail_call_phone_container = null;
	private FindGoodEntity entity = null;

	/**
	 * These fields are set by handleIntent. isMessage makes setData take the distance from
	 * distanceDetail instead of from the entity.
	 */
	private boolean isMessage = false;
	private int mb_Id;
	private int distanceDetail;

	private TextView distance;
	private TextView time;
	private LinearLayout llyt_mark;
	private TextView tv_remark;

	/**
	 * Fills all views from entity, so initView must have bound them first. A null entity leaves
	 * the screen as laid out.
	 */
	private void setData() {
		if (entity != null) {
			if (isMessage) {
				// The sign decides the text. A positive value sits between two string resources, a
				// negative value shows no_length and zero shows city_length.
				if (distanceDetail > 0) {
					distance.setText(mActivity.getResources().getString(
							R.string.city_description)
							+ String.valueOf(distanceDetail)
							+ mActivity.getResources().getString(
									R.string.city_has_length));
				} else if (distanceDetail < 0) {
					distance.setText(mActivity.getResources().getString(
							R.string.no_length));
				} else {
					distance.setText(mActivity.getResources().getString(
							R.string.city_length));
				}
			} else {
				if (entity.getDistance() > 0) {
					// intValue() drops any fractional part of the entity's distance before it is
					// shown, unlike the bundle value, which is already an int.
					distance.setText(mActivity.getResources().getString(
							R.string.city_description)
							+ String.valueOf(entity.getDistance().intValue())
							+ mActivity.getResources().getString(
									R.string.city_has_length));
				} else if (entity.getDistance() < 0) {
					distance.setText(mActivity.getResources().getString(
							R.string.no_length));
				} else {
					distance.setText(mActivity.getResources().getString(
							R.string.city_length));
				}
			}
			time.setText("发布时间: " + entity.getCreateTimeString());
			goods_detail_name.setText(entity.getContact());
			// A zero price hides the view; the text set here is never seen while it stays hidden.
			if (entity.getPrice() == 0) {
				goods_detail_good_price.setVisibility(View.GONE);
				goods_detail_good_price.setText(UIUtils
						.getString(R.string.mianyi));
			} else {
				goods_detail_good_price.setVisibility(View.VISIBLE);
			goods_detail_good_price.setText("" + entity.getPrice());
			}
			goods_detail_good_pre_price
					.setText(entity.getPriceUnitTypeString());
			find_good_textview_cartype.setText(entity.getCarTypeString());
			// A car length of zero or below shows a fixed literal instead of the formatted length.
			if (entity.getCarLength() > 0) {
			find_good_textview_carlength.setText(UIUtils.getString(
					R.string.mi_s, entity.getCarLength()));
			} else {
				find_good_textview_carlength.setText("不限");
			}
			// Each place is the plain concatenation of three area strings with no separator,
			// F_-prefixed for this view and S_-prefixed for the next.
			goods_detail_goods_receipt.setText(entity.getF_provinceIdString()
					+ entity.getF_cityIdString() + entity.getF_areaIdString());
			goods_detail_delivery_place.setText(entity.getS_provinceIdString()
					+ entity.getS_cityIdString() + entity.getS_areaIdString());
			goods_detail_load_time_a.setText(entity.getSendDate());
			goods_detail_load_time_b.setText(entity.getSendDateTypeString());
			goods_detail_arrive_time_a.setText(entity.getEndDate());
			goods_detail_arrive_time_b.setText(entity.getEndDateTypeString());
			goods_detail_goods_msg.setText(entity.getGoodsName());
			// The weight is printed with its unit string appended. A zero weight clears the text
			// but keeps the view visible, while a zero size hides its view.
			if(entity.getTotalWeight()!= 0){
				goods_detail_goods_weight.setText(entity.getTotalWeight() + entity.getHundredweightString());
			}else{
				goods_detail_goods_weight.setText("");
			}
			if(entity.getTotalSize()!= 0){
				goods_detail_goods_capacity.setText(UIUtils.getString(
					R.string.good_capacity, entity.getTotalSize()));
			}else{
				goods_detail_goods_capacity.setVisibility(View.GONE);
			}
			goods_detail_goods_type.setText(entity.getGoodsTypeString());
			goods_detail_trans_type.setText(entity.getSendGoodsTypeString());
			
			// A blank remark hides the whole remark row.
			if (!TextUtils.isEmpty(entity.getRemark())) {
				tv_remark.setText(entity.getRemark());
			} else {
				llyt_mark.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected int initLayoutId() {
		return R.layout.activity_find_good_detail;
	}

	@Override
	protected void initView() {
		llyt_mark = $(R.id.llyt_mark);
		tv_remark = $(R.id.tv_mark_detail);
		goods_detail_good_pre_price = $(R.id.goods_detail_good_pre_price);
		find_good_textview_cartype = $(R.id.find_good_textview_cartype);
		find_good_textview_carlength = $(R.id.find_good_textview_carlength);
		goods_detail_call_phone_container = $(R.id.goods_detail_call_phone_container);
		goods_detail_name = $(R.id.goods_detail_name);
		goods_detail_good_price = $(R.id.goods_detail_good_price);
		goods_detail_delivery_place = $(R.id.goods_detail_delivery_place);
		goods_detail_goods_receipt = $(R.id.goods_detail_goods_receipt);
		goods_detail_load_time_a = $(R.id.goods_detail_load_time_a);
		goods_detail_load_time_b = $(R.id.goods_detail_load_time_b);
		goods_detail_arrive_time_a = $(R.id.goods_detail_arrive_time_a);
		goods_detail_arrive_time_b = $(R.id.goods_detail_arrive_time_b);
		goods_detail_goods_msg = $(R.id.goods_detail_goods_msg);
		goods_detail_goods_weight = $(R.id.goods_detail_goods_weight);
		goods_detail_goods_capacity = $(R.id.goods_detail_goods_capacity);
		goods_detail_goods_type = $(R.id.goods_detail_goods_type);
		goods_detail_trans_type = $(R.id.goods_detail_trans_type);
		distance = $(R.id.tv_distance);
		time = $(R.id.tv_time);
	}

	@Override
	protected void initData() {
	}

	/**
	 * Posts the goods id as a string and takes the first record of the reply as entity.
	 */
	private void messageGetDetailInfoList() {

		String id = String.valueOf(mb_Id);

		MessageCenterGoodsRequest request = new MessageCenterGoodsRequest(
				id);

		request
				.postRequest(new BaseResultCallback<MessageCenterGoodsEntity>(
						mActivity) {

					@Override
					public void onSuccessMet(
							MessageCenterGoodsEntity messageCenterGoodsEntity) {
						if (messageCenterGoodsEntity.getRecordList().size() > 0) {
							entity = messageCenterGoodsEntity.getRecordList()
									.get(0);
						}
						// setData runs even when the list is empty. entity then keeps its old
						// value, so on a first load it stays null and nothing is filled.
						setData();

					}
				});

	}

	@Override
	public void handleIntent(Bundle bundle) {
		// A missing "goods_id" reads as 0 and a missing "is_message" as false.
		mb_Id = bundle.getInt("goods_id", 0);
		isMessage = bundle.getBoolean("is_message");

		// Both conditions are needed. With is_message=true but goods_id=0 the Parcelable under
		// "goodItem" is used instead.
		if (isMessage && mb_Id > 0) {
			distanceDetail = bundle.getInt("distance_detail");
			messageGetDetailInfoList();
			return;
		}

		entity = bundle.getParcelable("goodItem");

		setData();
	}

	@Override
	public String setToolBarTitle() {
		return UIUtils.getString(R.string.goods_detail);
	}

	@Override
	protected void initListener() {
		// The dial action runs only from the confirm button of the yes/no dialog shown on tap.
		goods_detail_call_phone_container
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						final SweetAlertDialog warnDialog = DialogUtils
								.getInstance().createChooseDialog(
										mActivity,
										"确定要拨打电话给货主吗?",
										UIUtils.getString(R.string.yes),
										UIUtils.getString(R.string.no));
						warnDialog
								.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

									@Override
									public void onClick(
											SweetAlertDialog sweetAlertDialog) {
										// 进行拨号

										warnDialog.dismiss();// 让dialog消失

										// Guards against a tap before the network reply sets
										// entity, and against a listing with no mobile number.
										if (entity == null
												|| TextUtils
														.isEmpty(entity
																.getUserMobile())) {
											MsgUtils.showTOPInfo(mActivity,
													"拨号失败,请稍后再试");
											return;
										}

										// The statistics report is sent without waiting for its
										// reply. It carries the listing creator's id, and the
										// ACTION_CALL intent, which needs CALL_PHONE, starts at
										// once.
										phoneStatisticsMet("" + entity.getCreateUserId());

										Intent intent = new Intent(
												Intent.ACTION_CALL, Uri
														.parse("tel:"
																+ entity.getUserMobile()));
										mActivity.startActivity(intent);
									}
								});

						warnDialog.show();

					}
				});
	}

	/**
	 * 统计打电话通讯
	 */
	private void phoneStatisticsMet(String memberId) {

		// Reports a call from this page under the GOOD_DETAIL_PAGE source constant, with the
		// current user's id and the listing creator's id.
		CallPhoneStatisticsRequest request = new CallPhoneStatisticsRequest(
				Constants.CallPhoneFromPage.GOOD_DETAIL_PAGE, AccountHelper.getUserId(), memberId);
		request.postRequest(new BaseResultCallback<LoginResultEntity>(mActivity) {

			@Override
			public void onBefore(Request request) {
				// The progress dialog is switched off before the base onBefore runs, so the report
				// stays silent.
				setIsShowProgressDialog(false);
				super.onBefore(request);
			}

			@Override
			public void onSuccessMet(LoginResultEntity t) {

				// Success is only logged; the reply body is ignored.
				LogUtils.e("貨物詳情:打電話之前的數據發送成功");
			}

		});
	}
}
