/*
 * List fragment backed by MainLinePublishListVu that turns on event registration in getVuClass, so
 * each ReFreshPublishLineBean posted under TAG_REFRESH_PUBLICH_LINE reaches this fragment and is
 * passed to the Vu's refreshListMet.
 */
package com.milavo.nongst.ui.fragment;

import com.milavo.app.Constants;
import com.milavo.nongst.base.BaseFragment;
import com.milavo.nongst.event.bean.ReFreshPublishLineBean;
import com.milavo.nongst.vu.MainLinePublishListVu;

import org.simple.eventbus.Subscriber;

/**
 * 
 * @description:路线
 * @file:LinePublishFragment.java
 * 
 */
public class LinePublishFragment extends BaseFragment<MainLinePublishListVu> {
	
	@Override
	protected Class<MainLinePublishListVu> getVuClass() {
		setIsRegisterEvent(true);
		return MainLinePublishListVu.class;
	}
	
	/**
	 * 获取Fragment 实例
	 * 
	 * @return
	 */
	public static LinePublishFragment newInstance() {
		return new LinePublishFragment();
	}
	
	@Subscriber(tag = Constants.EventBusTags.TAG_REFRESH_PUBLICH_LINE)
	private void refreshListE(ReFreshPublishLineBean event){
		vu.refreshListMet(event);
	}
	
}
