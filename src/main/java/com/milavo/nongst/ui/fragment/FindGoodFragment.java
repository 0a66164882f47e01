/*
 * List fragment backed by MainFindGoodListVu, with event registration turned on in getVuClass so
 * the TAG_FIND_GOOD subscriber can forward place selections to the Vu; pause and resume are
 * mirrored to the Vu.
 */
package com.milavo.nongst.ui.fragment;

import com.milavo.app.Constants;
import com.milavo.nongst.base.BaseFragment;
import com.milavo.nongst.event.bean.UpdateSelectPlaceBean;
import com.milavo.nongst.vu.MainFindGoodListVu;

import org.simple.eventbus.Subscriber;

/**
 * 
 * @description:货源
 * @file:FindGoodFragment.java
 * 
 */
public class FindGoodFragment extends BaseFragment<MainFindGoodListVu> {
	
	@Override
	protected Class<MainFindGoodListVu> getVuClass() {
		setIsRegisterEvent(true);
		return MainFindGoodListVu.class;
	}
	
	/**
	 * 获取Fragment 实例
	 * 
	 * @return
	 */
	public static FindGoodFragment newInstance() {
		return new FindGoodFragment();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		vu.onPauseM();
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		vu.onResumeM();
	}

	/**
	 * The tag keeps this apart from the car list: place updates posted under TAG_FIND_CAR do not
	 * arrive here.
	 */
	@Subscriber(tag = Constants.EventBusTags.TAG_FIND_GOOD)
	private void getSelectPlaceE(UpdateSelectPlaceBean placeBean){
		vu.updatePlaceMet(placeBean);
		
	}
	
	
}
