/*
 * Runs GoodPublishVu with event registration on. The right title-bar button submits through
 * commitPublishGoodsMet, and place and company picks that arrive over the EventBus are passed to
 * the Vu.
 */
package com.milavo.nongst.ui.activity;

import com.milavo.app.Constants;
import android.os.Bundle;
import android.view.View;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.entity.CompanyEntity;
import com.milavo.nongst.event.bean.UpdateSelectPlaceBean;
import com.milavo.nongst.vu.GoodPublishVu;

import org.simple.eventbus.Subscriber;

/**
 * 发布货源、编辑货源、重新发布: takes the picked places and company, and the title bar's right
 * button publishes.
 */
public class GoodPublishActivity extends BaseActivity<GoodPublishVu> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the flag is already true while the base class runs its
		// creation steps.
		setIsRegisterEvent(true);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected Class<GoodPublishVu> getVuClass() {
		return GoodPublishVu.class;
	}

	@Override
	protected void initExtraTitleMet() {
		showRightButton("发布", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vu.commitPublishGoodsMet();
			}
		});
	}

	/**
	 * Only place events posted with this tag arrive here; each one goes straight to the Vu's
	 * updatePlaceMet.
	 */
	@Subscriber(tag = Constants.EventBusTags.TAG_PUBLISH_GOOD)
	private void getSelectPlaceE(UpdateSelectPlaceBean placeBean) {
		vu.updatePlaceMet(placeBean);
	}

	@Subscriber(tag = Constants.EventBusTags.TAG_UPDATE_SELECT_COMPANY)
	private void getSelectCompanyE(CompanyEntity companyEntity) {
		vu.uploadSelectCompanyMet(companyEntity);
	}
}
