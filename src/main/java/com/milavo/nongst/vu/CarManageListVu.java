/*
 * Shows the signed-in member's cars in a pull-to-refresh list and reloads them from the server.
 * There are two load paths. The first load and retries use a callback tied to BaseLoadVu's loading
 * and empty states. Pull-to-refresh and the adapter's callback use a plain list callback that
 * shows the content and stops the spinner. Both paths replace the cars field with the server list
 * and pass it to the adapter.
 */
package com.milavo.nongst.vu;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import com.milavo.nongst.R;
import com.milavo.nongst.adapter.CarManageListAdapter;
import com.milavo.nongst.base.BaseLoadVu;
import com.milavo.nongst.entity.CarManageListEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseListResultCallback;
import com.milavo.nongst.http.callback.BaseLoadListResultCallBack;
import com.milavo.nongst.http.request.ApiRequest;
import com.milavo.nongst.lib.refresh.RefreshLayout;
import com.milavo.nongst.ui.activity.CarAddOrModifyActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆管理 类
 */
public class CarManageListVu extends BaseLoadVu implements SwipeRefreshLayout.OnRefreshListener,
		CarManageListAdapter.CarManageListI {

	private RefreshLayout car_manage_lv_refresh_layout = null;
	private ListView car_manage_lv = null;
	private CarManageListAdapter carManageListAdapter = null;
	private List<CarManageListEntity> cars;
	private int carManageType = 1;

	@Override
	protected int initLayoutId() {
		return R.layout.activity_car_managelist;
	}

	@Override
	protected int initExtraLayoutId() {
		return 0;
	}

	@Override
	protected void initView() {
		car_manage_lv_refresh_layout = $(R.id.car_manage_lv_refresh_layout);
		car_manage_lv = $(R.id.car_manage_lv);
		car_manage_lv_refresh_layout.setChildView(car_manage_lv);
		car_manage_lv_refresh_layout.setColorSchemeResources(R.color.google_blue, R.color.google_green,
				R.color.google_red, R.color.google_yellow);

		// 传入this，供adapter回调刷新列表
		cars = new ArrayList<CarManageListEntity>();
		carManageListAdapter = new CarManageListAdapter(mActivity, cars, this);
		car_manage_lv.setAdapter(carManageListAdapter);
	}

	@Override
	protected void initData() {
		// 加载车辆信息
		refreshLoadCarListView();
	}

	private void refreshLoadCarListView() {
		ApiRequest.getLoadCarList(new BaseLoadListResultCallBack<CarManageListEntity>(mActivity, this) {
			@Override
			protected void showEmptyLayoutP() {
				// An empty result is reported through this hook and shown with BaseLoadVu's empty
				// layout.
				CarManageListVu.this.showEmptyLayout();
			}
			
			@Override
			public void onSuccessMet(List<CarManageListEntity> t) {
				// The server list replaces the previous one rather than being appended to it.
				cars = t;
				carManageListAdapter.setData(cars);
			}
		}, AccountHelper.getUser().getMemberId());
	}

	/**
	 * 这里展示车辆信息的列表
	 */
	public void refreshCarListView() {
		ApiRequest.getCarList(new BaseListResultCallback<CarManageListEntity>(mActivity) {
			@Override
			public void onSuccessMet(List<CarManageListEntity> t) {
				CarManageListVu.this.showContentLayout();
				// The adapter callback can start this reload without a pull gesture, so the
				// spinner is stopped only if it is running.
				if (car_manage_lv_refresh_layout.isRefreshing()) {
					car_manage_lv_refresh_layout.setRefreshing(false);
				}

				cars = t;
				carManageListAdapter.setData(cars);
			}
		}, AccountHelper.getUser().getMemberId());

	}

	@Override
	protected void initListener() {
		car_manage_lv_refresh_layout.setOnRefreshListener(this);
	}

	public void addOrModifyCarMet() {
		// 添加车辆信息
		Bundle bundle = new Bundle();
		// Type 1 opens the form in add mode, and request code 1 identifies the result it returns.
		bundle.putInt("type", 1);
		ActivityUtils.startActivityForResult(mActivity, CarAddOrModifyActivity.class, bundle, 1);
	}

	@Override
	public void handleIntent(Bundle bundle) {
	}

	@Override
	public String setToolBarTitle() {
		return UIUtils.getString(R.string.title_car_manage);
	}

	@Override
	public void onRefresh() {
		refreshCarListView();
	}

	@Override
	protected void requestAgainMet() {
		refreshLoadCarListView();
	}

	@Override
	public void iRefreshListMet() {
		refreshCarListView();
	}
}
