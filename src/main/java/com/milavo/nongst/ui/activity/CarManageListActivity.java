package com.milavo.nongst.ui.activity;

import android.content.Intent;
import android.view.View;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.CarManageListVu;

/**
 * 车辆管理: the title bar's right button adds a vehicle; the list reloads after an add or a change.
 */
public class CarManageListActivity extends BaseActivity<CarManageListVu> {

	@Override
	protected Class<CarManageListVu> getVuClass() {
		return CarManageListVu.class;
	}

	@Override
	protected void initExtraTitleMet() {
		showRightButton("添加", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vu.addOrModifyCarMet();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK reloads, whatever the request code. A cancelled add or edit leaves the
		// list as it is.
		if (RESULT_OK == resultCode) {
			vu.refreshCarListView();
		}
	}
}
