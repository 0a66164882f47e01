package com.milavo.nongst.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.OptionsPopupWindow;

import java.util.ArrayList;

/**
 * 
 * @description: 底部Picker帮助类
 * @file:OptionPopupWindowUtils.java
 * 
 */
public class OptionPopupWindowUtils {

	/*入口*/
	public  static OptionsPopupWindow optionsPopupWindow;
	public static OptionPopupWindowUtils optionPopupWindowUtils;
	/*对应展示数据集合*/
	public static ArrayList<String> datas;
	/*弹窗类型*/
	private int type;
	
	/**
	 * 实例化弹窗对象
	 * 
	 * @param mContext
	 * @return OptionPopupWindowUtils
	 */
	public static OptionPopupWindowUtils getInstance(Context mContext)
	{
		// The helper and the popup are shared statics; the popup is built again for a new context,
		// so a screen never reuses one bound to a screen that has gone.
		if(optionPopupWindowUtils ==null)
		{
			optionPopupWindowUtils = new  OptionPopupWindowUtils();
		}
		if(optionsPopupWindow ==null || optionsPopupWindow.getContentView().getContext() != mContext)
		{
			optionsPopupWindow = new OptionsPopupWindow(mContext);
		}
		// Each call replaces the data list, so data set before calling getInstance again is
		// dropped.
		datas = new ArrayList<String>();
		
		return optionPopupWindowUtils;
		
	}
	
	/**
	 * 设置弹窗类型
	 * 
	 * @param type
	 * @return OptionPopupWindowUtils
	 */
	public OptionPopupWindowUtils setType(int type) {
		this.type = type;
		return optionPopupWindowUtils;
	}
	
	/**
	 * 获取类型
	 * 
	 * @return int
	 */
	public int getType() {
		return type;
	}

	/**
	 * @param resId
	 * @return  OptionPopupWindowUtils
	 */
	public  OptionPopupWindowUtils setData(int resId)
	{
		// Replaces the options with the string array resource and resets the selection to the
		// first item.
		datas.clear();
		String[] resData = UIUtils.getResources().getStringArray(resId);
		for(int i =0;i<resData.length;i++)
		{
			datas.add(resData[i]);
		}
		optionsPopupWindow.setPicker(datas);
		optionsPopupWindow.setSelectOptions(0);
		return optionPopupWindowUtils;
	}
	
	/**
	 * 隐藏
	 * 
	 */
	public void dismissPopUpWindow()
	{
		if(optionsPopupWindow !=null &&optionsPopupWindow.isShowing())
		{
			optionsPopupWindow.dismiss();
			// Clearing the popup here makes the next getInstance build a new one. It is cleared
			// only if it was showing.
			optionsPopupWindow =null;
		}
		
	}
	/**
	 * @param compId
	 */
	public void showPopUpWindow(View anchor)
	{
		// setData should be called first so the picker has options. The popup is anchored at the
		// bottom of the anchor's window.
		optionsPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
	}
	
	/**
	 * 设置回调事件
	 * @param onoptionsSelectListener
	 */
	public void setListener(final OptionsPopupWindow.OnOptionsSelectListener onoptionsSelectListener)
	{
		optionsPopupWindow.setOnoptionsSelectListener(onoptionsSelectListener);
	}

}
