/*
 * List fragment backed by MainFindCarListVu. getVuClass also turns on event registration, which
 * lets the subscriber tagged TAG_FIND_CAR pass each UpdateSelectPlaceBean to the Vu's
 * updatePlaceMet; onResume likewise notifies the Vu each time the fragment resumes.
 */
package com.milavo.nongst.ui.fragment;

import com.milavo.app.Constants;
import com.milavo.nongst.base.BaseFragment;
import com.milavo.nongst.event.bean.UpdateSelectPlaceBean;
import com.milavo.nongst.vu.MainFindCarListVu;

import org.simple.eventbus.Subscriber;

/**
 * 
 * @description:车源
 * @file:FindCarFragment.java
 * 
 */
public class FindCarFragment extends BaseFragment<MainFindCarListVu> {
	
	@Override
	protected Class<MainFindCarListVu> getVuClass() {
		setIsRegisterEvent(true);
		return MainFindCarListVu.class;
	}
	
	/**
	 * 获取Fragment 实例
	 * 
	 * @return
	 */
	public static FindCarFragment newInstance() {
		return new FindCarFragment();
	}
	
	@Subscriber(tag = Constants.EventBusTags.TAG_FIND_CAR)
	private void getSelectPlaceE(UpdateSelectPlaceBean placeBean){
		vu.updatePlaceMet(placeBean);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		vu.onResumeM();
	}
	
}
