/*
 * Holds one goods-listing record as mutable fields. There are two address groups, marked f_ and
 * s_, each with ids, separate String and name fields, contact numbers and a postcode, plus goods,
 * weight, size, car type, dates, price and audit fields. Every accessor only stores or returns its
 * one field without checks, so related values such as an id and its String label are set one call
 * at a time. The @Parcelable annotation pairs the class with FindGoodListEntity$$Parcelable, which
 * subclasses it and moves its state through PGUtils, and getObjectImpClass reports this class to
 * the generic BaseListEntity.
 */
package com.milavo.nongst.entity;

import com.baoyz.pg.Parcelable;

/**
 * FindGoodListEntity$$Parcelable extends this class and hands its instances to PGUtils for parcel
 * reads, writes and clones, so adding, removing or retyping a field here changes the object those
 * calls work on.
 */
@Parcelable
public class FindGoodListEntity extends BaseListEntity<FindGoodListEntity> {

	/**
	 * Dates and times are raw Strings with no parsing here, so any format check falls to the code
	 * that sets them.
	 */
	private String endDate;//到达时间String
	private String updateTime;//更新时间String
	/**
	 * Ints default to 0 and Strings to null, so an unset id reads as 0 and an unset text field as
	 * null.
	 */
	private int id;
	/**
	 * Accepts any int; no range or allowed values are enforced by this class.
	 */
	private int type;//类型
	/**
	 * A String flag rather than a boolean, so test it with equals, guarding against null when it
	 * was never set.
	 */
	private String isDeleted;//是否删除
	private int userId;
	private String contact;//联系人
	/**
	 * Each f_ location level has three independent values, an int id, an IdString field and a Name
	 * field; setting one leaves the other two as they were, and the s_ group repeats the same
	 * layout.
	 */
	private String f_receiver;//发货人
	private int f_provinceId;//发货省id
	private String f_provinceIdString;//发货省中文
	private int f_cityId;//发货市id
	private String f_cityIdString;//发货市中文
	private int f_areaId;//发货区域id
	private String f_areaIdString;//发货区域id中文
	private String f_detail;//发货详细地址
	private String f_mobile;//发货手机
	private String f_telPhone;//发货电话
	private String f_zipCode;//发货邮编
	private String f_provinceName;//发货省命名
	private String f_cityName;//发货市命名
	private String f_areaName;//发货区命名
	/**
	 * Mirrors the f_ fields one for one, so a field added to one group without the other leaves
	 * them out of step.
	 */
	private String s_receiver;//收货人
	private int s_provinceId;//收货省id
	private String s_provinceIdString;//收货省中文
	private int s_cityId;//收货市id
	private String s_cityIdString;//收货市中文
	private int s_areaId;//收货区域id
	private String s_areaIdString;//收货区域中文
	private String s_detail;//收货详细
	private String s_mobile;//收货手机
	private String s_telPhone;//收货固话
	private String s_zipCode;//收货邮编
	private String s_provinceName;//收货省命名
	private String s_cityName;//收货市命名
	private String s_areaName;//收货区命名
	private int goodsType;//货物类型id
	private String goodsTypeString;//货物类型中文
	private String goodsName;//货物名称
	/**
	 * An int, so a fractional weight or size has to be rounded before it is set.
	 */
	private int totalWeight;//总重量
	private String hundredweightString;//千克数量单位String
	/**
	 * hundredweight and hundredweightString are stored apart; setHundredweight does not refresh
	 * the String field.
	 */
	private int hundredweight;//千克数量
	private int totalSize;//总体积
	/**
	 * An int here, while FindCarListEntity keeps carType as a String, so copying between the two
	 * needs a conversion: Integer.parseInt on "3" gives 3, but non-numeric text throws
	 * NumberFormatException.
	 */
	private int carType;//车型名称id
	private String carTypeString;//车型名称String
	private String createTimeString;//创建时间String
	private String createTime;//创建时间
	private String createUserId;//创建人id
	private String updateTimeString;//更新时间String
	private String updateUserId;//更新人id
	/**
	 * userMobile, f_mobile and s_mobile are three separate Strings; none is filled from another.
	 */
	private String userMobile;//用户手机号
	private String nickName;//昵称
	private String endDateTypeString;//到达单位String
	/**
	 * endDateType and sendDateType are ints beside their own String fields; the setters for the
	 * int and the String never touch each other.
	 */
	private int endDateType;//送达
	private String sendDateTypeString;//发货单位
	private int sendDateType;//发货时间
	private String sendDate;//发货日期
	private String sendDateString;//发货日期String
	/**
	 * An int here but a String in FindCarListEntity, so the same conversion care applies when
	 * moving a value across.
	 */
	private int sendGoodsType;
	private String sendGoodsTypeString;
	/**
	 * A String that is separate from the int personalLine at the end of the class; each has its
	 * own accessors and neither updates the other.
	 */
	private String isPersonalLine;
	/**
	 * price, a double, and priceString are independent, so setPrice leaves priceString as it was;
	 * the double also can't hold values such as 0.1 exactly.
	 */
	private double price;
	private String priceString;
	/**
	 * priceUnitType and priceUnitTypeString follow the same unlinked int-and-String pattern.
	 */
	private int priceUnitType;
	private String priceUnitTypeString;
	public int getPriceUnitType() {
		return priceUnitType;
	}
	public String getPriceUnitTypeString() {
		return priceUnitTypeString;
	}
	public void setPriceUnitType(int priceUnitType) {
		this.priceUnitType = priceUnitType;
	}
	public void setPriceUnitTypeString(String priceUnitTypeString) {
		this.priceUnitTypeString = priceUnitTypeString;
	}
	public String getIsPersonalLine() {
		return isPersonalLine;
	}
	public void setIsPersonalLine(String isPersonalLine) {
		this.isPersonalLine = isPersonalLine;
	}
	/**
	 * Spelled getTimebefore with a lowercase b, unlike getTimeBefore in FindCarListEntity, so code
	 * that handles both entity types must call the matching name.
	 */
	public String getTimebefore() {
		return timebefore;
	}
	public void setTimebefore(String timebefore) {
		this.timebefore = timebefore;
	}
	/**
	 * Stored as given; nothing here computes it from createTime or sendDate.
	 */
	private String timebefore;

	/**
	 * Returns the class literal matching the type argument passed to BaseListEntity;
	 * FindGoodListEntity$$Parcelable inherits this, so it too reports FindGoodListEntity.
	 */
	@Override
	public Class<FindGoodListEntity> getObjectImpClass() {
		return FindGoodListEntity.class;
	}
	public void setCarType(int carType) {
		this.carType = carType;
	}
	public void setCarTypeString(String carTypeString) {
		this.carTypeString = carTypeString;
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
	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}
	public void setEndDateType(int endDateType) {
		this.endDateType = endDateType;
	}
	public void setEndDateTypeString(String endDateTypeString) {
		this.endDateTypeString = endDateTypeString;
	}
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
	public void setGoodsTypeString(String goodsTypeString) {
		this.goodsTypeString = goodsTypeString;
	}
	public void setHundredweight(int hundredweight) {
		this.hundredweight = hundredweight;
	}
	public void setHundredweightString(String hundredweightString) {
		this.hundredweightString = hundredweightString;
	}
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * Writes isDefault, declared further down the class; the value is stored as given with no
	 * check.
	 */
	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}
	public void setIsDeleted(String isDeleted) {
		this.isDeleted = isDeleted;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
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
	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}
	public void setSendDateString(String sendDateString) {
		this.sendDateString = sendDateString;
	}
	public void setSendDateType(int sendDateType) {
		this.sendDateType = sendDateType;
	}
	public void setSendDateTypeString(String sendDateTypeString) {
		this.sendDateTypeString = sendDateTypeString;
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
	public int getEndDateType() {
		return endDateType;
	}
	public String getEndDateTypeString() {
		return endDateTypeString;
	}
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
	public String getGoodsTypeString() {
		return goodsTypeString;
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
	public String getNickName() {
		return nickName;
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
	public int getSendDateType() {
		return sendDateType;
	}
	public String getSendDateTypeString() {
		return sendDateTypeString;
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
	private String isDefault;
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public String getPriceString() {
		return priceString;
	}
	public void setPriceString(String priceString) {
		this.priceString = priceString;
	}
	/**
	 * Returns the int personalLine, not the String read by getIsPersonalLine; the two names differ
	 * only by the Is prefix, so pick the accessor for the type needed.
	 */
	public int getPersonalLine() {
		return personalLine;
	}
	public void setPersonalLine(int personalLine) {
		this.personalLine = personalLine;
	}
	/**
	 * Declared last but, like every field here, starts at its default, 0, until setPersonalLine
	 * runs.
	 */
	private int personalLine;
}
