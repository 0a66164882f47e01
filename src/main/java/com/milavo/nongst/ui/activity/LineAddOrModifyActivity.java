/*
 * Runs AddOrModifyLineVu with event registration on. The right title-bar button submits through
 * commitPublishLineMet, and area picks from the EventBus are passed to the Vu.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.app.Constants;
import android.os.Bundle;
import android.view.View;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.event.bean.UpdateSelectPlaceListBean;
import com.milavo.nongst.vu.AddOrModifyLineVu;

import org.simple.eventbus.Subscriber;

/**
 * 发布、修改、重新发布车源: takes the picked places, and the title bar's right button publishes.
 */
public class LineAddOrModifyActivity extends BaseActivity<AddOrModifyLineVu> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the flag is already true while the base class runs its
		// creation steps.
		setIsRegisterEvent(true);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected Class<AddOrModifyLineVu> getVuClass() {
		return AddOrModifyLineVu.class;
	}

	@Override
	protected void initExtraTitleMet() {
		showRightButton("发布", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vu.commitPublishLineMet();
			}
		});
	}

	@Subscriber(tag = Constants.EventBusTags.TAG_ADD_LINE_GET_AREA)
	private void getSelectPlaceE(UpdateSelectPlaceListBean placeListBean) {
		// Only the event's area list is handed to the Vu.
		vu.updatePlaceMet(placeListBean.getAreas());
	}
}
