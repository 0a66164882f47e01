/*
 * Maps string-array resources between position and name: two methods return the name at an index,
 * and the third returns a name's index as text.
 */
package com.milavo.nongst.util;

import com.milavo.app.Constants;
import android.text.TextUtils;

import com.milavo.nongst.R;

/**
 * @description:数据帮助类
 * @file:DataUtils.java
 * 
 */
public class DataUtils {
	/**
	 * 根据货物类型获取货物名称
	 * 
	 * @param goodType
	 * @return String
	 */
	public static String getGoodNameByGoodType(int goodType) {
		String[] goodsName = UIUtils.getStringArray(R.array.goods_type);
		// goodType is used directly as an array index, so it must lie within 0..length-1 or
		// ArrayIndexOutOfBoundsException is thrown.
		return goodsName[goodType];
	}

	/**
	 * 根据转型获取名字
	 * 
	 * @param transfType
	 * @return String
	 */
	public static String getNameByTransfType(int transfType) {
		String[] transfName = UIUtils.getStringArray(R.array.transfer_type);
		return transfName[transfType];
	}
	
	public static String getArrayTypeByArrayName(int function,String str){
		String[] type = null;
		String result ="";
		if(function == Constants.ArrayType.CAR_TYPE){
			type = UIUtils.getStringArray(R.array.car_type);
		}else if(Constants.ArrayType.GOOD_TYPE == function){
			type = UIUtils.getStringArray(R.array.goods_type);
		}else if(Constants.ArrayType.HUNDRED_WEIGHT_TYPE == function){
			type = UIUtils.getStringArray(R.array.weight_type);
		}
		// The loop does not stop at a match, so a duplicated name yields its last index, and no
		// match leaves "". Example: array [a, b, c] with str "b" returns "1".
		for(int i = 0; i < type.length; i++){
			if(TextUtils.equals(str, type[i])){
				result = i +"";
			}
		}
		return result;
	}
}
