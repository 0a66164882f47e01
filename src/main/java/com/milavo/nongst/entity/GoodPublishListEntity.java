/*
 * A serializable, mutable record for one published goods-shipping entry. It holds cargo, vehicle,
 * price and date details, two parallel address-and-contact groups prefixed f_ and s_, and
 * bookkeeping such as creator, updater and timestamps. Many values come in pairs: an int code or
 * number beside a String display form. No setter fills in the other half of a pair, so callers
 * must set both. Every setter stores its argument unchanged and every getter returns the field
 * unchanged, with no validation or conversion.
 */
package com.milavo.nongst.entity;

import java.io.Serializable;

/**
 * The class passes itself as BaseListEntity's type argument and overrides getObjectImpClass to
 * return its own class literal. Code that holds only the base type can then obtain this concrete
 * class.
 */
public class GoodPublishListEntity extends BaseListEntity<GoodPublishListEntity> implements Serializable  {

	/**
	 * Starts at 0 until setCarType runs, and 0 is none of the codes listed here.
	 */
	private int carType;// 1：普通车（默认）2：冷藏车3：高栏车4：厢式车
	/**
	 * Display text for carType, kept separately; changing carType leaves this text untouched.
	 */
	private String carTypeString = "";
	private double carLength;
	private String contact = "";
	private String createTime = "";
	private String createTimeString = "";
	/**
	 * remark, mCity and sendDateTypeString have no initializer, so their getters return null on a
	 * new instance. Most other String fields start as "".
	 */
	private String remark;
	private String mCity;// 字符类型省、市、县.
	private int sendDateType;// 1：即日起,2:近期
	private int endDateType;// int 1：即日起,2:长期
	private String sendDateTypeString;// 发货时间
	private String oldCreateUserId = "";
	private String createUserId = "";
	private String companyName = "";
	/**
	 * The f_ group stores an area, city and province, each as an int id, an id string and a name,
	 * plus detail, receiver, phone, mobile and zip-code text. Each is set independently of the
	 * others.
	 */
	private int f_areaId;
	private String f_areaIdString = "";
	private String f_areaName = "";
	private int f_cityId;
	private String f_cityIdString = "";
	private String f_cityName = "";
	private String f_detail = "";
	private String f_mobile = "";
	private int f_provinceId;
	private String f_provinceIdString = "";
	private String f_provinceName = "";
	private String f_receiver = "";
	private String f_telPhone = "";
	private String f_zipCode = "";
	private String goodsName = "";
	private int goodsType;// 1：红色蔬菜,2:绿色蔬菜,3:水果,4:肉类,5:水产,6:花卉,7:杂粮,8:食品饮品,9:干货制品,10:禽类蛋品,11:农副产品,12:其它
	/**
	 * Whole-number value with a separate String form; the two are not derived from each other.
	 */
	private int hundredweight;
	private String hundredweightString = "";
	/**
	 * Stays 0 on a new instance until setId is called.
	 */
	private int id;
	/**
	 * These flags are kept as free-form Strings, not booleans, so any text, including "", can be
	 * stored.
	 */
	private String isDefault = "";
	private String isDeleted = "";
	private String isPersonalLine = "";
	private String nickName = "";
	/**
	 * Nothing connects this int to the isPersonalLine String; either can be set without the other.
	 */
	private int personalLine;// 是否专线,1非专线,2专线
	/**
	 * Numeric price as a double, alongside a priceString that is set on its own.
	 */
	private double price;
	private String priceString = "";
	/**
	 * This is the only int field with a non-zero initializer, so a new instance reports 3 here,
	 * while every other int field reports 0.
	 */
	private int priceUnitType = 3;// 1：元/车,2:元/吨,3:元/公斤,4:其它
	private String priceUnitTypeString = "";// 价格单位
	/**
	 * The s_ group mirrors the f_ group field for field, with the same types and "" defaults.
	 */
	private int s_areaId;
	private String s_areaIdString = "";
	private String s_areaName = "";
	private int s_cityId;
	private String s_cityIdString = "";
	private String s_cityName = "";
	private String s_detail = "";
	private String s_mobile = "";
	private int s_provinceId;
	private String s_provinceIdString = "";
	private String s_provinceName = "";
	private String s_receiver = "";
	private String s_telPhone = "";
	private String s_zipCode = "";
	/**
	 * Kept as plain text; this class does no date parsing or formatting, and sendDateString is
	 * stored separately.
	 */
	private String sendDate = "";// 发货时间
	private String sendDateString = "";
	private String endDate = "";
	/**
	 * 0 until set, which matches neither listed code.
	 */
	private int sendGoodsType;// 1：拼货，2：整车
	private String sendGoodsTypeString = "";// 货物装载量类型
	/**
	 * totalSize and totalWeight are ints, so they can only hold whole numbers.
	 */
	private int totalSize;// 货物尺寸
	private int totalWeight;// 货物重量
	private int type;
	private String updateTime = "";
	private String updateTimeString = "";
	private String updateUserId = "";
	private int userId;
	private String userMobile = "";
	private int userType;

	/**
	 * Accepts null as given; because remark has no initializer, null is also its starting value.
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * The lower-case m after set and get still gives the bean property name mCity. The text after
	 * "get" is "mCity", and a leading lower-case letter is kept as is.
	 */
	public void setmCity(String mCity) {
		this.mCity = mCity;
	}

	public String getmCity() {
		return mCity;
	}

	public String getSendDateTypeString() {
		return sendDateTypeString;
	}

	public void setSendDateTypeString(String sendDateTypeString) {
		this.sendDateTypeString = sendDateTypeString;
	}

	/**
	 * Any int is stored, including values outside the listed codes; carTypeString is not updated.
	 */
	public void setCarType(int carType) {
		this.carType = carType;
	}

	public void setCarTypeString(String carTypeString) {
		this.carTypeString = carTypeString;
	}

	public double getCarLength() {
		return carLength;
	}

	public void setCarLength(double carLength) {
		this.carLength = carLength;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreateTimeString(String createTimeString) {
		this.createTimeString = createTimeString;
	}

	public String getOldCreateUserId() {
		return oldCreateUserId;
	}

	public void setOldCreateUserId(String oldCreateUserId) {
		this.oldCreateUserId = oldCreateUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * Stores only the area id; f_areaIdString and f_areaName keep their old values until set
	 * themselves.
	 */
	public void setF_areaId(int f_areaId) {
		this.f_areaId = f_areaId;
	}

	public void setF_areaIdString(String f_areaIdString) {
		this.f_areaIdString = f_areaIdString;
	}

	public void setF_areaName(String f_areaName) {
		this.f_areaName = f_areaName;
	}

	public void setF_cityId(int f_cityId) {
		this.f_cityId = f_cityId;
	}

	public void setF_cityIdString(String f_cityIdString) {
		this.f_cityIdString = f_cityIdString;
	}

	public void setF_cityName(String f_cityName) {
		this.f_cityName = f_cityName;
	}

	public void setF_detail(String f_detail) {
		this.f_detail = f_detail;
	}

	public void setF_mobile(String f_mobile) {
		this.f_mobile = f_mobile;
	}

	public void setF_provinceId(int f_provinceId) {
		this.f_provinceId = f_provinceId;
	}

	public void setF_provinceIdString(String f_provinceIdString) {
		this.f_provinceIdString = f_provinceIdString;
	}

	public void setF_provinceName(String f_provinceName) {
		this.f_provinceName = f_provinceName;
	}

	public void setF_receiver(String f_receiver) {
		this.f_receiver = f_receiver;
	}

	public void setF_telPhone(String f_telPhone) {
		this.f_telPhone = f_telPhone;
	}

	public void setF_zipCode(String f_zipCode) {
		this.f_zipCode = f_zipCode;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setGoodsType(int goodsType) {
		this.goodsType = goodsType;
	}

	public void setHundredweight(int hundredweight) {
		this.hundredweight = hundredweight;
	}

	public void setHundredweightString(String hundredweightString) {
		this.hundredweightString = hundredweightString;
	}

	/**
	 * Overwrites the id with no check for 0 or duplicates.
	 */
	public void setId(int id) {
		this.id = id;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	public void setIsDeleted(String isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setIsPersonalLine(String isPersonalLine) {
		this.isPersonalLine = isPersonalLine;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPersonalLine(int personalLine) {
		this.personalLine = personalLine;
	}

	public void setPriceString(String priceString) {
		this.priceString = priceString;
	}

	public void setPriceUnitType(int priceUnitType) {
		this.priceUnitType = priceUnitType;
	}

	public void setPriceUnitTypeString(String priceUnitTypeString) {
		this.priceUnitTypeString = priceUnitTypeString;
	}

	/**
	 * The s_ setters follow the same pattern as the f_ ones: each writes exactly one field.
	 */
	public void setS_areaId(int s_areaId) {
		this.s_areaId = s_areaId;
	}

	public void setS_areaIdString(String s_areaIdString) {
		this.s_areaIdString = s_areaIdString;
	}

	public void setS_areaName(String s_areaName) {
		this.s_areaName = s_areaName;
	}

	public void setS_cityId(int s_cityId) {
		this.s_cityId = s_cityId;
	}

	public void setS_cityIdString(String s_cityIdString) {
		this.s_cityIdString = s_cityIdString;
	}

	public void setS_cityName(String s_cityName) {
		this.s_cityName = s_cityName;
	}

	public void setS_detail(String s_detail) {
		this.s_detail = s_detail;
	}

	public void setS_mobile(String s_mobile) {
		this.s_mobile = s_mobile;
	}

	public void setS_provinceId(int s_provinceId) {
		this.s_provinceId = s_provinceId;
	}

	public void setS_provinceIdString(String s_provinceIdString) {
		this.s_provinceIdString = s_provinceIdString;
	}

	public void setS_provinceName(String s_provinceName) {
		this.s_provinceName = s_provinceName;
	}

	public void setS_receiver(String s_receiver) {
		this.s_receiver = s_receiver;
	}

	public void setS_telPhone(String s_telPhone) {
		this.s_telPhone = s_telPhone;
	}

	public void setS_zipCode(String s_zipCode) {
		this.s_zipCode = s_zipCode;
	}

	/**
	 * Passing null replaces the "" default, so getSendDate then returns null.
	 */
	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}

	public void setSendDateString(String sendDateString) {
		this.sendDateString = sendDateString;
	}

	/**
	 * Updates only the int code; the sendDateTypeString text is left as it was.
	 */
	public void setSendDateType(int sendDateType) {
		this.sendDateType = sendDateType;
	}

	public String getEndDate() {
		return endDate;
	}

	/**
	 * Plain text, set independently of endDateType.
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public int getEndDateType() {
		return endDateType;
	}

	public void setEndDateType(int endDateType) {
		this.endDateType = endDateType;
	}

	public void setSendGoodsType(int sendGoodsType) {
		this.sendGoodsType = sendGoodsType;
	}

	public void setSendGoodsTypeString(String sendGoodsTypeString) {
		this.sendGoodsTypeString = sendGoodsTypeString;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

	public void setTotalWeight(int totalWeight) {
		this.totalWeight = totalWeight;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdateTimeString(String updateTimeString) {
		this.updateTimeString = updateTimeString;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}

	/**
	 * Getters for code-and-text pairs return each half as last set, so they can disagree if only
	 * one was updated.
	 */
	public int getCarType() {
		return carType;
	}

	public String getCarTypeString() {
		return carTypeString;
	}

	public String getContact() {
		return contact;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCreateTimeString() {
		return createTimeString;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	/**
	 * Bean introspection turns getF_areaId into the property f_areaId. "F_areaId" keeps
	 * lower-casing its first letter because its second character, '_', is not an upper-case
	 * letter.
	 */
	public int getF_areaId() {
		return f_areaId;
	}

	public String getF_areaIdString() {
		return f_areaIdString;
	}

	public String getF_areaName() {
		return f_areaName;
	}

	public int getF_cityId() {
		return f_cityId;
	}

	public String getF_cityIdString() {
		return f_cityIdString;
	}

	public String getF_cityName() {
		return f_cityName;
	}

	public String getF_detail() {
		return f_detail;
	}

	public String getF_mobile() {
		return f_mobile;
	}

	public int getF_provinceId() {
		return f_provinceId;
	}

	public String getF_provinceIdString() {
		return f_provinceIdString;
	}

	public String getF_provinceName() {
		return f_provinceName;
	}

	public String getF_receiver() {
		return f_receiver;
	}

	public String getF_telPhone() {
		return f_telPhone;
	}

	public String getF_zipCode() {
		return f_zipCode;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public int getGoodsType() {
		return goodsType;
	}

	public int getHundredweight() {
		return hundredweight;
	}

	public String getHundredweightString() {
		return hundredweightString;
	}

	public int getId() {
		return id;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public String getIsDeleted() {
		return isDeleted;
	}

	public String getIsPersonalLine() {
		return isPersonalLine;
	}

	public String getNickName() {
		return nickName;
	}

	public int getPersonalLine() {
		return personalLine;
	}

	public double getPrice() {
		return price;
	}

	/**
	 * Stores the double exactly as given; priceString is not recomputed.
	 */
	public void setPrice(double price) {
		this.price = price;

	}

	public String getPriceString() {
		return priceString;
	}

	/**
	 * Returns 3 on a new instance because of the field initializer.
	 */
	public int getPriceUnitType() {
		return priceUnitType;
	}

	public String getPriceUnitTypeString() {
		return priceUnitTypeString;
	}

	public int getS_areaId() {
		return s_areaId;
	}

	public String getS_areaIdString() {
		return s_areaIdString;
	}

	public String getS_areaName() {
		return s_areaName;
	}

	public int getS_cityId() {
		return s_cityId;
	}

	public String getS_cityIdString() {
		return s_cityIdString;
	}

	public String getS_cityName() {
		return s_cityName;
	}

	public String getS_detail() {
		return s_detail;
	}

	public String getS_mobile() {
		return s_mobile;
	}

	public int getS_provinceId() {
		return s_provinceId;
	}

	public String getS_provinceIdString() {
		return s_provinceIdString;
	}

	public String getS_provinceName() {
		return s_provinceName;
	}

	public String getS_receiver() {
		return s_receiver;
	}

	public String getS_telPhone() {
		return s_telPhone;
	}

	public String getS_zipCode() {
		return s_zipCode;
	}

	public String getSendDate() {
		return sendDate;
	}

	public String getSendDateString() {
		return sendDateString;
	}

	/**
	 * Returns 0 until setSendDateType has been called.
	 */
	public int getSendDateType() {
		return sendDateType;
	}

	public int getSendGoodsType() {
		return sendGoodsType;
	}

	public String getSendGoodsTypeString() {
		return sendGoodsTypeString;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public int getTotalWeight() {
		return totalWeight;
	}

	public int getType() {
		return type;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getUpdateTimeString() {
		return updateTimeString;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public int getUserId() {
		return userId;
	}

	public String getUserMobile() {
		return userMobile;
	}

	/**
	 * Unlike most int fields, userType has its getter and setter placed together at the end of the
	 * class.
	 */
	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	@Override
	public Class<GoodPublishListEntity> getObjectImpClass() {
		return GoodPublishListEntity.class;
	}
}
