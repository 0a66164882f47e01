/*
 * Static helpers for region data: buildAreaMet creates an entry labelled 全国, 全省 or 全市 depending on
 * level, two checks test IDs against fixed lists, and the overloaded address builders join up to
 * three start or five end locations of a record into one string with a caller-chosen separator.
 * The overloads of each builder run the same steps and differ only in the record type they read.
 */
package com.milavo.nongst.util;

import android.text.TextUtils;

import com.milavo.nongst.entity.FindCarEntity;
import com.milavo.nongst.entity.GetAllProvinceEntity;
import com.milavo.nongst.entity.LinePublisListEntity;
import com.milavo.nongst.entity.MessageSecondEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:地域帮助类
 * @file:AreaUtils.java
 * 
 */
public class AreaUtils {
	/**
	 * @param type
	 *            0：全国 1：省 2：市
	 * @param provinceId
	 * @param cityId
	 * @return GetAllProvinceEntity
	 */
	public static GetAllProvinceEntity buildAreaMet(int type, String provinceId, String cityId) {
		// Every branch shares these values: the entry is never a parent and its area ID is always
		// "0", whatever the type.
		GetAllProvinceEntity entity = new GetAllProvinceEntity();
		entity.setIsParent(false);
		entity.setAreaID("0");
		// Type 0 is the only case that leaves isEndSpecial at the entity's default; every other
		// value, including 2 and anything out of range, takes one of the two lower branches and
		// sets it true.
		if (type == 0) {
			entity.setArea("全国");
		} else if (1 == type) {
			// For the four IDs in isSpecialProvince the province level is labelled 全市 rather than
			// 全省; for example provinceId "310000" yields 全市 and any unlisted ID yields 全省.
			if (isSpecialProvince(provinceId)) {
				entity.setArea("全市");
			} else {
				entity.setArea("全省");
			}
			entity.setIsEndSpecial(true);
		} else {
			entity.setArea("全市");
			entity.setIsEndSpecial(true);
		}
		
		return entity;
	}
	
	/**
	 * 特殊省处理
	 * 
	 * @param provinceid
	 * @return
	 */
	public static boolean isSpecialProvince(String provinceid) {
		// True only on an exact match with one of four fixed IDs; TextUtils.equals treats a null
		// provinceid as unequal to each literal, so null returns false.
		if (TextUtils.equals("110000", provinceid) || TextUtils.equals("120000", provinceid)|| TextUtils.equals("310000", provinceid) || TextUtils.equals("500000", provinceid)) {
			return true;
		} else {
			return false;

		}
		
	}
	
	/**
	 * 判断是否特殊地
	 * 
	 * @param areaId
	 * @return boolean
	 */
	public static boolean isSpecialArea(String areaId) {
		// Same exact-match rule as isSpecialProvince, over nine fixed IDs; null or any ID not
		// listed returns false.
		if (TextUtils.equals("110100", areaId) || TextUtils.equals("110200", areaId) || TextUtils.equals("120100", areaId) || TextUtils.equals("120200", areaId)|| TextUtils.equals("310100", areaId)|| TextUtils.equals("310200", areaId)|| TextUtils.equals("500100", areaId)|| TextUtils.equals("500200", areaId)|| TextUtils.equals("500300", areaId)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 拼装起始地
	 * 
	 * @return String
	 */
	public static String getStartAddressMet(LinePublisListEntity data, String symbol) {
		StringBuilder builder = new StringBuilder();
		// Each slot joins its province, city and area strings with no separator between them; a
		// slot is kept only if this joined text is non-empty, so a slot whose three parts are all
		// empty is skipped.
		String s_addres1 = data.getS_provinceIdString() + data.getS_cityIdString() + data.getS_areaIdString();
		String s_addres2 = data.getS_provinceIdString2() + data.getS_cityIdString2() + data.getS_areaIdString2();
		String s_addres3 = data.getS_provinceIdString3() + data.getS_cityIdString3() + data.getS_areaIdString3();

		List<String> list = new ArrayList<>();
		if (!TextUtils.isEmpty(s_addres1)) {
			list.add(s_addres1);
		}
		if (!TextUtils.isEmpty(s_addres2)) {
			list.add(s_addres2);
		}
		if (!TextUtils.isEmpty(s_addres3)) {
			list.add(s_addres3);
		}
		// Worked example with symbol "-": slots "ABC", "" and "DEF" give list [ABC, DEF], builder
		// "ABC-DEF-", and after the trailing character is removed, "ABC-DEF".
		for (String item : list) {
			builder.append(item).append(symbol);
		}
		// With no kept slots the builder is empty and deleteCharAt(-1) would throw
		// StringIndexOutOfBoundsException, so the empty string is returned first.
		if(builder.length() ==0){
			return "";
		}
		// Only one character is removed, which strips the whole trailing separator when symbol is
		// a single character.
		builder.deleteCharAt(builder.length() - 1);
		return builder.toString();
	}
	
	/**
	 * 拼装起始地
	 * 
	 * @return String
	 */
	public static String getStartAddressMet(FindCarEntity data, String symbol) {
		// Same steps as the LinePublisListEntity overload, reading the three start slots from a
		// FindCarEntity.
		StringBuilder builder = new StringBuilder();
		String s_addres1 = data.getS_provinceIdString() + data.getS_cityIdString() + data.getS_areaIdString();
		String s_addres2 = data.getS_provinceIdString2() + data.getS_cityIdString2() + data.getS_areaIdString2();
		String s_addres3 = data.getS_provinceIdString3() + data.getS_cityIdString3() + data.getS_areaIdString3();
		
		List<String> list = new ArrayList<>();
		if (!TextUtils.isEmpty(s_addres1)) {
			list.add(s_addres1);
		}
		if (!TextUtils.isEmpty(s_addres2)) {
			list.add(s_addres2);
		}
		if (!TextUtils.isEmpty(s_addres3)) {
			list.add(s_addres3);
		}
		for (String item : list) {
			builder.append(item).append(symbol);
		}
		if(builder.length() ==0){
			return "";
		}
		builder.deleteCharAt(builder.length() - 1);
		return builder.toString();
	}
	
	/**
	 * 拼装起始地
	 * 
	 * @return String
	 */
	public static String getStartAddressMet(MessageSecondEntity data, String symbol) {
		// Same steps as the other start-address overloads, reading from a MessageSecondEntity.
		StringBuilder builder = new StringBuilder();
		String s_addres1 = data.getS_provinceIdString() + data.getS_cityIdString() + data.getS_areaIdString();
		String s_addres2 = data.getS_provinceIdString2() + data.getS_cityIdString2() + data.getS_areaIdString2();
		String s_addres3 = data.getS_provinceIdString3() + data.getS_cityIdString3() + data.getS_areaIdString3();
		
		List<String> list = new ArrayList<>();
		if (!TextUtils.isEmpty(s_addres1)) {
			list.add(s_addres1);
		}
		if (!TextUtils.isEmpty(s_addres2)) {
			list.add(s_addres2);
		}
		if (!TextUtils.isEmpty(s_addres3)) {
			list.add(s_addres3);
		}
		for (String item : list) {
			builder.append(item).append(symbol);
		}
		if(builder.length() ==0){
			return "";
		}
		builder.deleteCharAt(builder.length() - 1);
		return builder.toString();
	}
	
	/**
	 * 拼装终点地址
	 * 
	 * @return String
	 */
	public static String getEndAddressMet(LinePublisListEntity data, String symbol) {
		StringBuilder builder = new StringBuilder();
		// End addresses use five slots instead of three; each is province, city and area joined
		// without a separator and kept only when non-empty, in slot order 1 to 5.
		String e_addres1 = data.getE_provinceIdString() + data.getE_cityIdString() + data.getE_areaIdString();
		String e_addres2 = data.getE_provinceIdString2() + data.getE_cityIdString2() + data.getE_areaIdString2();
		String e_addres3 = data.getE_provinceIdString3() + data.getE_cityIdString3() + data.getE_areaIdString3();
		String e_addres4 = data.getE_provinceIdString4() + data.getE_cityIdString4() + data.getE_areaIdString4();
		String e_addres5 = data.getE_provinceIdString5() + data.getE_cityIdString5() + data.getE_areaIdString5();

		List<String> list = new ArrayList<>();
		if (!TextUtils.isEmpty(e_addres1)) {
			list.add(e_addres1);
		}
		if (!TextUtils.isEmpty(e_addres2)) {
			list.add(e_addres2);
		}
		if (!TextUtils.isEmpty(e_addres3)) {
			list.add(e_addres3);
		}
		if (!TextUtils.isEmpty(e_addres4)) {
			list.add(e_addres4);
		}
		if (!TextUtils.isEmpty(e_addres5)) {
			list.add(e_addres5);
		}
		for (String item : list) {
			builder.append(item).append(symbol);
		}
		// Returns early when all five slots were empty, avoiding deleteCharAt(-1); otherwise the
		// single trailing separator character is dropped, e.g. [X, Y] with "," gives "X,Y," and
		// then "X,Y".
		if(builder.length() ==0){
			return "";
		}
		builder.deleteCharAt(builder.length() - 1);
		return builder.toString();
	}
	
	
	/**
	 * 拼装终点地址
	 * 
	 * @return String
	 */
	public static String getEndAddressMet(FindCarEntity data, String symbol) {
		// Same five-slot join as the LinePublisListEntity overload, reading a FindCarEntity.
		StringBuilder builder = new StringBuilder();
		String e_addres1 = data.getE_provinceIdString() + data.getE_cityIdString() + data.getE_areaIdString();
		String e_addres2 = data.getE_provinceIdString2() + data.getE_cityIdString2() + data.getE_areaIdString2();
		String e_addres3 = data.getE_provinceIdString3() + data.getE_cityIdString3() + data.getE_areaIdString3();
		String e_addres4 = data.getE_provinceIdString4() + data.getE_cityIdString4() + data.getE_areaIdString4();
		String e_addres5 = data.getE_provinceIdString5() + data.getE_cityIdString5() + data.getE_areaIdString5();
		
		List<String> list = new ArrayList<>();
		if (!TextUtils.isEmpty(e_addres1)) {
			list.add(e_addres1);
		}
		if (!TextUtils.isEmpty(e_addres2)) {
			list.add(e_addres2);
		}
		if (!TextUtils.isEmpty(e_addres3)) {
			list.add(e_addres3);
		}
		if (!TextUtils.isEmpty(e_addres4)) {
			list.add(e_addres4);
		}
		if (!TextUtils.isEmpty(e_addres5)) {
			list.add(e_addres5);
		}
		for (String item : list) {
			builder.append(item).append(symbol);
		}
		if(builder.length() ==0){
			return "";
		}
		builder.deleteCharAt(builder.length() - 1);
		return builder.toString();
	}
	
	/**
	 * 拼装终点地址
	 * 
	 * @return String
	 */
	public static String getEndAddressMet(MessageSecondEntity data, String symbol) {
		// Same five-slot join as the other end-address overloads, reading a MessageSecondEntity.
		StringBuilder builder = new StringBuilder();
		String e_addres1 = data.getE_provinceIdString() + data.getE_cityIdString() + data.getE_areaIdString();
		String e_addres2 = data.getE_provinceIdString2() + data.getE_cityIdString2() + data.getE_areaIdString2();
		String e_addres3 = data.getE_provinceIdString3() + data.getE_cityIdString3() + data.getE_areaIdString3();
		String e_addres4 = data.getE_provinceIdString4() + data.getE_cityIdString4() + data.getE_areaIdString4();
		String e_addres5 = data.getE_provinceIdString5() + data.getE_cityIdString5() + data.getE_areaIdString5();
		
		List<String> list = new ArrayList<>();
		if (!TextUtils.isEmpty(e_addres1)) {
			list.add(e_addres1);
		}
		if (!TextUtils.isEmpty(e_addres2)) {
			list.add(e_addres2);
		}
		if (!TextUtils.isEmpty(e_addres3)) {
			list.add(e_addres3);
		}
		if (!TextUtils.isEmpty(e_addres4)) {
			list.add(e_addres4);
		}
		if (!TextUtils.isEmpty(e_addres5)) {
			list.add(e_addres5);
		}
		for (String item : list) {
			builder.append(item).append(symbol);
		}
		if(builder.length() ==0){
			return "";
		}
		builder.deleteCharAt(builder.length() - 1);
		return builder.toString();
	}
}
