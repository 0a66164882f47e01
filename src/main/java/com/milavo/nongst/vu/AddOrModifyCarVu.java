/*
 * Drives one form that either adds a new vehicle or edits an existing one; the type value read in
 * handleIntent decides which (2 edits, anything else adds). initView binds the fields and fills
 * two spinners from string arrays. handleIntent then copies the passed car into the fields, or
 * prefills contact and phone from the logged-in account. afterTextChanged keeps submit enabled
 * only while the required fields have text, and submitting validates, builds a CarManageListEntity
 * and calls the add or modify API. On success the activity returns RESULT_OK and closes.
 */
package com.milavo.nongst.vu;

import com.milavo.app.Constants;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.milavo.nongst.R;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.entity.CarManageListEntity;
import com.milavo.nongst.entity.NullEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.ApiRequest;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.ToastUtils;
import com.milavo.nongst.util.UIUtils;

import java.util.Arrays;

import org.angmarch.views.NiceSpinner;

public class AddOrModifyCarVu extends BaseVu implements TextWatcher {

	private EditText etCarNumber;
	private EditText etCarMaxLoad;
	private EditText etCarContact;
	private EditText etPhone;
	private Button btSubmit;
	/**
	 * Only 2 switches to edit mode; any other value submits as an add.
	 */
	private int type = 1; // 1 添加 2 修改
	private int id;
	private int carTypeIndex;
	public static final int DECIMAL_DIGITS = 1;
	private NiceSpinner add_or_modify_car_type_choose_ns = null;
	private NiceSpinner add_or_modify_car_length_choose_ns = null;

	@Override
	protected int initLayoutId() {
		return R.layout.activity_add_or_modify_car;
	}

	@Override
	protected void initView() {
		add_or_modify_car_type_choose_ns = $(R.id.add_or_modify_car_type_choose_ns);
		add_or_modify_car_type_choose_ns
				.attachDataSource(Arrays.asList(UIUtils.getResources().getStringArray(R.array.car_add_type)));
		/** 车长的选择nice spinner */
		add_or_modify_car_length_choose_ns = $(R.id.add_publish_car__length_choose_ns);
		add_or_modify_car_length_choose_ns
				.attachDataSource(Arrays.asList(UIUtils.getResources().getStringArray(R.array.modify_car_length)));

		etCarNumber = $(R.id.add_or_modify_car_number_et);
		etCarMaxLoad = $(R.id.add_or_modify_car_maxLoad_et);
		etCarContact = $(R.id.add_or_modify_car_contact_et);
		etPhone = $(R.id.add_or_modify_phone_et);
		btSubmit = $(R.id.add_or_modify_submit_tv);

	}

	@Override
	protected void initData() {
		
	}

	@Override
	protected void initListener() {

		btSubmit.setOnClickListener(this);
		// All four text fields share this watcher, so any edit re-checks whether submit may be
		// enabled.
		etCarNumber.addTextChangedListener(this);
		etCarMaxLoad.addTextChangedListener(this);
		etCarContact.addTextChangedListener(this);
		etPhone.addTextChangedListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.add_or_modify_submit_tv:
			submitCarMessage();
			break;
		}
		
	}

	/**
	 * Validation stops at the first failing rule and shows a centered message, so nothing is sent
	 * until both the load and the length are valid.
	 */
	private void submitCarMessage() {

		// 车载重
		double maxLoad = 0;
		try {
			// Empty or non-numeric text such as "" or "abc" throws here and shows the load
			// message.
			maxLoad = Double.parseDouble(etCarMaxLoad.getText().toString());
		} catch (NumberFormatException e) {
			MsgUtils.showCenterInfo(mActivity, "请输入正确的载重");
			return ;
		}
		
		// The limit is inclusive: 60 passes and 60.5 is refused.
		if (maxLoad > 60) {
			MsgUtils.showCenterInfo(mActivity, "载重不能大于60吨");
			return ;
		}

		// The length spinner's text is compared with the placeholder, so an unchosen length is
		// refused before it is parsed as a number below.
		if (("请选择").equals(add_or_modify_car_length_choose_ns.getText().toString())) {
			// 车长
			MsgUtils.showCenterInfo(mActivity, "请选择车长");
			return ;
		}

		CarManageListEntity car = new CarManageListEntity();
		car.setCarNumber(etCarNumber.getText().toString());
		car.setMaxLoad(maxLoad);
		car.setCarLength(Double.parseDouble(add_or_modify_car_length_choose_ns.getText().toString()));
		car.setPhone(etPhone.getText().toString());
		// The member id is held as text and parsed here; a non-numeric value would throw.
		car.setUserId(Integer.parseInt(AccountHelper.getUser().getMemberId()));
		// The displayed car type name is trimmed, mapped to its server number by ApiRequest, and
		// sent as a string.
		car.setCarType(String.valueOf(ApiRequest.getServerNumOfCartype(add_or_modify_car_type_choose_ns.getText()
				.toString().trim())));

		// Only the success path is handled here. Both branches set RESULT_OK and finish, so the
		// screen that started this form receives an OK result.
		if (type == 1) {
			ApiRequest.addCarMessage(new BaseResultCallback<NullEntity>(mActivity) {

				@Override
				public void onSuccessMet(NullEntity t) {
					ToastUtils.showCustomToast(mActivity, "增加车辆成功");

					mActivity.setResult(Activity.RESULT_OK);
					mActivity.finish();

				}

			}, car);
		} else {
			// Edit mode adds the id read in handleIntent; add mode sends none.
			car.setId(id);
			ApiRequest.modifyCarMessage(new BaseResultCallback<NullEntity>(mActivity) {

				@Override
				public void onSuccessMet(NullEntity t) {
					ToastUtils.showCustomToast(mActivity, "修改车辆信息成功");
					mActivity.setResult(Activity.RESULT_OK);
					mActivity.finish();

				}

			}, car);
		}
	}

	/**
	 * Reads views bound in initView, so it must run after initView. A missing type reads as 0,
	 * which takes the add branch.
	 */
	@Override
	public void handleIntent(Bundle bundle) {
		// 判断是添加还是修改
		if (2 == bundle.getInt("type")) {
			type = 2;

			etCarNumber.setText(bundle.getString("carNumber"));
			etCarMaxLoad.setText(String.valueOf(bundle.getDouble("carMaxLoad")));
			etCarContact.setText(bundle.getString("carContact"));
			etPhone.setText(bundle.getString("phone"));

			id = bundle.getInt("id");
			// Selects the type spinner entry whose position in the car_type array matches the
			// passed type name.
			add_or_modify_car_type_choose_ns.setSelectedIndex(
					Arrays.asList(UIUtils.getResources().getStringArray(R.array.car_type))
							.indexOf(bundle.getString("carTypeName")));
			String carLength = String.valueOf(bundle.getDouble("carLength"));
			if (carLength.equals("4.2") && carLength.equals("4.5") && carLength.equals("5") && carLength.equals("6.2") && carLength.equals("6.8") &&
					carLength.equals("7.2") && carLength.equals("7.7") && carLength.equals("7.8") && carLength.equals("8.2") && carLength.equals("8.6") && carLength.equals("8.7") &&
					carLength.equals("9.6") && carLength.equals("11.7") && carLength.equals("12.5") && carLength.equals("13") && carLength.equals("13.5") &&
					carLength.equals("14") && carLength.equals("16") && carLength.equals("17") && carLength.equals("17.5") && carLength.equals("18")) {
				add_or_modify_car_length_choose_ns.setSelectedIndex(0);
			} else {
				add_or_modify_car_length_choose_ns.setSelectedIndex(
						Arrays.asList(UIUtils.getResources().getStringArray(R.array.modify_car_length))
								.indexOf(carLength));
			}
		} else {
			// 默认显示为请选择
			add_or_modify_car_length_choose_ns.setSelectedIndex(0);
			// For a new car, the contact defaults to the company contact for company accounts or
			// to the user name for personal ones. The phone defaults to the account phone.
			if (AccountHelper.getUserType() == Constants.UserType.COMPANY) {
				etCarContact.setText(AccountHelper.getCompanyContactName());
			} else if (AccountHelper.getUserType() == Constants.UserType.PERSON) {
				etCarContact.setText(AccountHelper.getUserName());
			}
			etPhone.setText(AccountHelper.getUserPhone());
		}
	}
	
	@Override
	public String setToolBarTitle() {
		// Depends on type, so it gives the edit title only once handleIntent has set type to 2.
		return 2 == type ? UIUtils.getString(R.string.title_car_modify) : UIUtils.getString(R.string.title_car_add);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Submit is enabled only when car number, load, length spinner text, contact and phone are
		// all non-blank after trimming. For example, a load of "  " keeps the button disabled.
		if (!TextUtils.isEmpty(etCarNumber.getText().toString().trim()) && !TextUtils.isEmpty(etCarMaxLoad.getText().toString().trim()) 
				&& !TextUtils.isEmpty(add_or_modify_car_length_choose_ns.getText().toString().trim()) && !TextUtils.isEmpty
				(etCarContact.getText().toString().trim()) && !TextUtils.isEmpty(etPhone.getText().toString().trim()) ) {
			btSubmit.setEnabled(true);
		} else {
			btSubmit.setEnabled(false);
		}
	}

}
