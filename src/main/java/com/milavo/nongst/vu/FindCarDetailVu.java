/*
 * Shows the detail screen for one vehicle listing. The listing comes from one of two places. If
 * the bundle flags a message-center visit and carries a positive line id, it is fetched from the
 * server. Otherwise it is read as a Parcelable from the bundle. Both paths end in initViewData,
 * which fills the views bound in initView from the shared findCarEntity field. The call button
 * asks for confirmation, posts a call-statistics request and then dials the listing's phone
 * number.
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
import com.milavo.nongst.entity.FindCarEntity;
import com.milavo.nongst.entity.LoginResultEntity;
import com.milavo.nongst.entity.MessageLineDetailEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.CallPhoneStatisticsRequest;
import com.milavo.nongst.http.request.MessageCenterLineRequest;
import com.milavo.nongst.util.AreaUtils;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.UIUtils;
import com.squareup.okhttp.Request;

import java.math.BigDecimal;

public class FindCarDetailVu extends BaseVu {
	
	private LinearLayout llyt_mark_line;
	private TextView tv_remark;

	private TextView find_car_detail_car_type;
	private TextView find_car_detail_car_number;
	private TextView find_car_detail_weight_load = null;
	private TextView find_car_detail_transfar_type;
	private TextView find_car_detail_price_unit;
	private TextView find_car_detail_price;
	private TextView find_car_detail_name;
	private TextView find_car_detail_start_time;
	private TextView find_car_detail_online_time;
	private TextView find_car_detail_end_time;
	private TextView find_car_detail_create_time;
	private TextView find_car_detail_car_length;
	private TextView find_car_detail_from_container;
	private TextView find_car_detail_to_container = null;
	private LinearLayout find_car_detail_call_phone_container = null;

	private TextView find_car_detail_length;
	private FindCarEntity findCarEntity = null;

	/**
	 * These three fields are set by handleIntent and read later by initViewData. isMessage also
	 * decides whether the distance line uses distanceDetail or the entity's own distance.
	 */
	private boolean isMessage = false;
	private int cl_Id;
	private int distanceDetail;
	
	private TextView find_car_length;

	@Override
	public void handleIntent(Bundle bundle) {
		// A missing "is_message" key reads as false and a missing "line_id" as 0, so a bare bundle
		// falls through to the Parcelable path.
		isMessage = bundle.getBoolean("is_message");
		cl_Id = bundle.getInt("line_id", 0);

		// The network path needs both the flag and an id above zero. For example, is_message=true
		// with line_id=0 still reads the Parcelable.
		if (isMessage && cl_Id > 0) {
			distanceDetail = bundle.getInt("distance_detail");
			messageGetData();
			return;
		}

		// The views must already be bound by initView here, because initViewData writes to them
		// straight away.
		findCarEntity = bundle.getParcelable("findCarEntity");
		initViewData();

	}

	/**
	 * Copies every shown field from findCarEntity into the views, so findCarEntity must be set
	 * before this runs.
	 */
	private void initViewData() {
		find_car_detail_name.setText(UIUtils.getString(R.string.nick,
				findCarEntity.getContact()));
		find_car_detail_car_type.setText(UIUtils.getString(R.string.car_type,
				findCarEntity.getCarTypeString()));
		find_car_detail_car_number.setText(UIUtils.getString(
				R.string.car_number, findCarEntity.getCarNumber()));
		find_car_detail_start_time.setText(UIUtils.getString(
				R.string.departure_time,
				findCarEntity.getSentDate() + " "
						+ findCarEntity.getSentDateTypeString()));
		find_car_detail_online_time.setText(UIUtils.getString(
				R.string.in_transit_time, findCarEntity.getOnLineHours()));
		// An empty or null end date shows a fixed literal in place of the date and its type text.
		if (!TextUtils.isEmpty(findCarEntity.getEndDate())) {
		find_car_detail_end_time.setText(UIUtils.getString(
				R.string.end_time,
				findCarEntity.getEndDate() + " "
						+ findCarEntity.getEndDateTypeString()));
		} else {
			find_car_detail_end_time.setText(UIUtils.getString(
					R.string.end_time,
					"不限"));
		}
		find_car_detail_create_time.setText(UIUtils.getString(
				R.string.publish_time, findCarEntity.getTimeBefore()));
		find_car_detail_car_length.setText(UIUtils.getString(
				R.string.car_length, "" + findCarEntity.getCarLength()));
		find_car_detail_transfar_type.setText(UIUtils.getString(
				R.string.transfer_type_b,
				findCarEntity.getSendGoodsTypeString()));
		find_car_detail_weight_load.setText(UIUtils.getString(
				R.string.load_weight, "" + findCarEntity.getMaxLoad()));

		// The distance text follows the sign of the value. A positive value is wrapped between two
		// string resources, a negative value shows no_length and zero shows car_near.
		if (isMessage) {
			if (distanceDetail > 0) {
				find_car_detail_length.setText(mActivity.getResources()
						.getString(R.string.city_description)
						+ String.valueOf(distanceDetail)
						+ mActivity.getResources().getString(
								R.string.city_has_length));
			} else if (distanceDetail < 0) {
				find_car_detail_length.setText(mActivity.getResources()
						.getString(R.string.no_length));
			} else {
				find_car_detail_length.setText(mActivity.getResources()
						.getString(R.string.car_near));
			}
		} else {
			if (findCarEntity.getDistance() > 0) {
				// Only the entity path rounds, to two decimals with half-up, so 12.3456 shows as
				// 12.35. The message path prints the bundle's int unchanged.
				BigDecimal distance = new BigDecimal(findCarEntity.getDistance());
				double roundedDistance = distance.setScale(2, BigDecimal.ROUND_HALF_UP)
						.doubleValue();
				find_car_detail_length.setText(mActivity.getResources()
						.getString(R.string.city_description)
						+ String.valueOf(roundedDistance)
						+ mActivity.getResources().getString(
								R.string.city_has_length));
			} else if (findCarEntity.getDistance() < 0) {
				find_car_detail_length.setText(mActivity.getResources()
						.getString(R.string.no_length));
			} else {
				find_car_detail_length.setText(mActivity.getResources()
						.getString(R.string.car_near));
			}
		}
		
		// The car length is written a second time here into its own view, with fixed literal text
		// before and after it.
		find_car_length.setText("车长" + String.valueOf(findCarEntity.getCarLength()) + "米");

		// A price of zero hides the price view, but the unit text below is still set.
		if (0 == findCarEntity.getPrice()) {
			find_car_detail_price.setVisibility(View.GONE);
		} else {
			find_car_detail_price.setVisibility(View.VISIBLE);
			find_car_detail_price.setText("" + findCarEntity.getPrice());
		}
		find_car_detail_price_unit.setText(findCarEntity.getUnitTypeString());

		// The start and end addresses are built with a newline separator, so each part sits on its
		// own line.
		String fromAddress = AreaUtils.getStartAddressMet(findCarEntity, "\n");
		String endAddress = AreaUtils.getEndAddressMet(findCarEntity, "\n");
		find_car_detail_from_container.setText(fromAddress);
		find_car_detail_to_container.setText(endAddress);
		
		// A blank remark hides the whole remark row instead of showing an empty text.
		if (!TextUtils.isEmpty(findCarEntity.getRemark())) {
			tv_remark.setText(findCarEntity.getRemark());
		} else {
			llyt_mark_line.setVisibility(View.GONE);
		}
	}

	/**
	 * Posts the line id as a string. The first record of the reply becomes findCarEntity, and the
	 * views are filled from it.
	 */
	private void messageGetData() {

		String id = String.valueOf(cl_Id);

		MessageCenterLineRequest request = new MessageCenterLineRequest(
				id);

		request
				.postRequest(new BaseResultCallback<MessageLineDetailEntity>(
						mActivity) {

					@Override
					public void onSuccessMet(
							MessageLineDetailEntity messageLineDetailEntity) {
						// On an empty record list nothing is assigned and initViewData is not
						// called, so the views keep their layout defaults.
						if (messageLineDetailEntity.getRecordList().size() > 0) {
							findCarEntity = messageLineDetailEntity
									.getRecordList().get(0);
							initViewData();
						}
					}
				});

	}

	@Override
	protected int initLayoutId() {
		return R.layout.activity_find_car_detail;
	}

	/**
	 * Binds every view that initViewData and initListener use. It must run before either of them
	 * touches these fields.
	 */
	@Override
	protected void initView() {

		llyt_mark_line = $(R.id.llyt_mark_line);
		tv_remark = $(R.id.tv_mark_detail);
		find_car_detail_weight_load = $(R.id.find_car_detail_weight_load);
		find_car_detail_price_unit = $(R.id.find_car_detail_price_unit);

		find_car_detail_name = $(R.id.find_car_detail_name);
		find_car_detail_car_type = $(R.id.find_car_detail_car_type);
		find_car_detail_car_number = $(R.id.find_car_detail_car_number);
		find_car_detail_start_time = $(R.id.find_car_detail_start_time);
		find_car_detail_online_time = $(R.id.find_car_detail_online_time);
		find_car_detail_end_time = $(R.id.find_car_detail_end_time);
		find_car_detail_create_time = $(R.id.find_car_detail_create_time);
		find_car_detail_car_length = $(R.id.find_car_detail_car_length);
		find_car_detail_transfar_type = $(R.id.find_car_detail_transfar_type);
		find_car_detail_price = $(R.id.find_car_detail_price);
		find_car_detail_from_container = $(R.id.find_car_detail_from_container);
		find_car_detail_to_container = $(R.id.find_car_detail_to_container);
		find_car_detail_call_phone_container = $(R.id.find_car_detail_call_phone_container);
		find_car_detail_length = $(R.id.find_detail_length);
		
		find_car_length = $(R.id.find_car_length);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListener() {
		// Dialling is never started straight from the tap. It happens only from the confirm button
		// of a yes/no dialog.
		find_car_detail_call_phone_container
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

										// This guard covers a tap made before the network reply
										// arrives, while findCarEntity is still null, and a
										// listing with no phone number.
										if (findCarEntity == null
												|| TextUtils
														.isEmpty(findCarEntity
																.getPhone())) {
											MsgUtils.showTOPInfo(mActivity,
													"拨号失败,请稍后再试");
											return;
										}
										
										// The statistics request is posted without waiting for its
										// reply, and the dial intent below starts at once.
										phoneStatisticsMet("" + findCarEntity.getB_memberId());
										
										// ACTION_CALL dials directly instead of opening the
										// dialer, which on Android needs the CALL_PHONE
										// permission.
										Intent intent = new Intent(
												Intent.ACTION_CALL, Uri
														.parse("tel:"
																+ findCarEntity
																		.getPhone()));
										mActivity.startActivity(intent);
									}
								});

						warnDialog.show();

					}
				});
	}

	@Override
	public String setToolBarTitle() {
		return UIUtils.getString(R.string.title_line_detail);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

	}
	
	/**
	 * 统计打电话通讯
	 */
	private void phoneStatisticsMet(String memberId) {

		// Reports a call from this page, with the current user's id and the listing owner's member
		// id, under the FIND_CAR_PAGE source constant.
		CallPhoneStatisticsRequest request = new CallPhoneStatisticsRequest(
				Constants.CallPhoneFromPage.FIND_CAR_PAGE, AccountHelper.getUserId(), memberId);
		request.postRequest(new BaseResultCallback<LoginResultEntity>(mActivity) {

			@Override
			public void onBefore(Request request) {
				// Turns off the progress dialog before the base callback's onBefore runs, so the
				// report does not block the screen while the call starts.
				setIsShowProgressDialog(false);
				super.onBefore(request);
			}

			@Override
			public void onSuccessMet(LoginResultEntity t) {
				
				// A successful reply is only logged; the returned entity is not used.
				LogUtils.e("貨物詳情:打電話之前的數據發送成功");
			}

		});
	}
}
