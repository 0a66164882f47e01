/*
 * List fragment backed by MainGoodPublishListVu that turns on event registration in getVuClass.
 * Events posted under TAG_REGRESH_PUBLIC_GOOD carry a MainGoodPublishListVu instance, which is
 * handed unchanged to the Vu's refreshListMet.
 */
package com.milavo.nongst.ui.fragment;

import com.milavo.app.Constants;
import com.milavo.nongst.base.BaseFragment;
import com.milavo.nongst.vu.MainGoodPublishListVu;

import org.simple.eventbus.Subscriber;

/**
 * 
 * @description:货源
 * @file:GoodPublishFragment.java
 * 
 */
public class GoodPublishFragment extends BaseFragment<MainGoodPublishListVu> {
	
	@Override
	protected Class<MainGoodPublishListVu> getVuClass() {
		setIsRegisterEvent(true);
		return MainGoodPublishListVu.class;
	}
	
	/**
	 * 获取Fragment 实例
	 * 
	 * @return
	 */
	public static GoodPublishFragment newInstance() {
		return new GoodPublishFragment();
	}

	@Subscriber(tag = Constants.EventBusTags.TAG_REGRESH_PUBLIC_GOOD)
	private void refreshListE(MainGoodPublishListVu event){
		vu.refreshListMet(event);
	}
	
}
