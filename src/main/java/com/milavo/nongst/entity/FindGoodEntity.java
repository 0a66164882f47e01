/*
 * Holds one record as a flat, mutable set of fields with a getter and setter for each, and every
 * accessor only reads or assigns its field, with no validation, conversion or cross-field checks.
 * The @Parcelable marker pairs it with FindGoodEntity$$Parcelable, which subclasses it and moves
 * its state into and out of an Android Parcel through PGUtils. Callers fill an instance through
 * the setters and read it back through the getters. Nothing here links one field to another, so
 * keeping related fields consistent is up to the caller.
 */
package com.milavo.nongst.entity;

import com.baoyz.pg.Parcelable;

/**
 * FindGoodEntity$$Parcelable extends this class and its constructors implicitly call super(), so
 * this class must keep an accessible no-argument constructor; today that is the implicit default
 * one, which would disappear if a constructor with parameters were added on its own.
 */
@Parcelable
public class FindGoodEntity {

	/**
	 * Every int field starts at 0 until its setter runs, so an unset value reads the same as an
	 * explicit 0.
	 */
	private int b_memberId;
	private String remark;
	/**
	 * The name is capitalised and its accessors are setIsCertify and getIsCertify; it is an int
	 * rather than a boolean, so any value is accepted.
	 */
	private int IsCertify;
	/**
	 * Boxed Double, unlike the int fields: it starts as null and getDistance returns that null, so
	 * unboxing the result into a double throws NullPointerException.
	 */
	private Double distance;
	/**
	 * Also a boxed Double with the same null default as distance.
	 */
	private Double carLength;
	private String app;
	/**
	 * carType and carTypeString are set separately and changing one never updates the other; the
	 * same holds for every int field paired with a ...String field, such as goodsType,
	 * hundredweight, price, priceUnitType, sendDateType, endDateType, sendGoodsType and the f_ and
	 * s_ id fields.
	 */
	private int carType;
	private String carTypeString;
	private String companyContact;
	private String companyMobile;
	private String companyName;
	private String contact;
	/**
	 * Date and time values are kept as raw Strings, and createTime and createTimeString are
	 * independent. No parsing or formatting happens here, so their format is whatever the caller
	 * supplies.
	 */
	private String createTime;
	private String createTimeString;
	private String createUserId;
	/**
	 * The e_ group holds only these three String ids, with no int id, name or contact fields like
	 * the f_ and s_ groups have.
	 */
	private String e_areaIdS;
	private String e_cityIdS;
	private String e_provinceIdS;
	private String endDate;
	private String endDateString;
	private int endDateType;
	/**
	 * Accessor for timebefore, which is declared below; methods may refer to fields declared later
	 * in the class.
	 */
	public String getTimebefore() {
		return timebefore;
	}

	public void setTimebefore(String timebefore) {
		this.timebefore = timebefore;
	}

	/**
	 * Declared between methods but still an ordinary instance field, starting as null like the
	 * other Strings.
	 */
	private String timebefore;
	private String endDateTypeString;
	private String endPlace;
	private int endRow;
	/**
	 * The f_ group has int ids for area, city and province, each with a String twin and a name,
	 * plus detail, mobile, receiver, telPhone and zipCode.
	 */
	private int f_areaId;
	private String f_areaIdString;
	private String f_areaName;
	private int f_cityId;
	private String f_cityIdString;
	private String f_cityName;
	private String f_detail;
	private String f_mobile;
	private int f_provinceId;
	private String f_provinceIdString;
	private String f_provinceName;
	private String f_receiver;
	private String f_telPhone;
	private String f_zipCode;
	private String goodsName;
	private int goodsType;
	private String goodsTypeString;
	/**
	 * hundredweight and totalWeight are separate ints, and neither is computed from the other.
	 */
	private int hundredweight;
	private String hundredweightString;
	private int id;
	/**
	 * isDefault, isDeleted and isPersonalLine are Strings, not booleans, and isPersonalLine is
	 * independent of the int personalLine field below.
	 */
	private String isDefault;
	private String isDeleted;
	private String isPersonalLine;
	private String nickName;
	private String oldCreateUserId;
	private int personalLine;
	/**
	 * price is an int, so no fractional amount can be stored here; priceString is a separate
	 * String and is not derived from it.
	 */
	private int price;
	private String priceString;
	private int priceUnitType;
	private String priceUnitTypeString;
	/**
	 * The s_ group repeats every f_ field and adds the String ids s_areaIdS, s_cityIdS and
	 * s_provinceIdS next to the int ids, so s_areaId, s_areaIdS and s_areaIdString are three
	 * separately set values.
	 */
	private int s_areaId;
	private String s_areaIdS;
	private String s_areaIdString;
	private String s_areaName;
	private int s_cityId;
	private String s_cityIdS;
	private String s_cityIdString;
	private String s_cityName;
	private String s_detail;
	private String s_mobile;
	private int s_provinceId;
	private String s_provinceIdS;
	private String s_provinceIdString;
	private String s_provinceName;
	private String s_receiver;
	private String s_telPhone;
	private String s_zipCode;
	private String sendDate;
	private String sendDateString;
	private int sendDateType;
	private String sendDateTypeString;
	private int sendGoodsType;
	private String sendGoodsTypeString;
	private String startPlace;
	/**
	 * startRow, endRow and totalSize are plain ints with no enforced relation, so nothing checks
	 * that startRow is at most endRow or that either is within totalSize.
	 */
	private int startRow;
	private int totalSize;
	private int totalWeight;
	/**
	 * type, userType and the other int type codes accept any int; no set of allowed values is
	 * defined here.
	 */
	private int type;
	private String updateTime;
	private String updateTimeString;
	private String updateUserId;
	/**
	 * userId is an int, while createUserId, updateUserId and oldCreateUserId are Strings.
	 */
	private int userId;
	private String userMobile;
	private int userType;
	private String userTypeName;
	
	
	
	/**
	 * Setters start here, and each assigns its argument unchecked, so null Strings, negative ints
	 * and any value for the type codes are stored as given.
	 */
	public void setB_memberId(int b_memberId){
		this.b_memberId = b_memberId;
	}
	public int getB_memberId(){
		return this.b_memberId;
	}
	public void setRemark(String remark){
		this.remark = remark;
	}
	public String getRemark(){
		return this.remark;
	}
	public void setIsCertify(int IsCertify){
		this.IsCertify = IsCertify;
	}
	public int getIsCertify(){
		return this.IsCertify;
	}
	public Double getDistance() {
		return distance;
	}
	/**
	 * Accepts null, which getDistance later returns unchanged.
	 */
	public void setDistance(Double distance) {
		this.distance = distance;
	}
	public void setCarLength(Double carLength){
		this.carLength = carLength;
	}
	public Double getCarLength(){
		return this.carLength;
	}
	public void setApp(String app){
		this.app = app;
	}
	public void setCarType(int carType){
		this.carType = carType;
	}
	public void setCarTypeString(String carTypeString){
		this.carTypeString = carTypeString;
	}
	public void setCompanyContact(String companyContact){
		this.companyContact = companyContact;
	}
	public void setCompanyMobile(String companyMobile){
		this.companyMobile = companyMobile;
	}
	public void setCompanyName(String companyName){
		this.companyName = companyName;
	}
	public void setContact(String contact){
		this.contact = contact;
	}
	public void setCreateTime(String createTime){
		this.createTime = createTime;
	}
	public void setCreateTimeString(String createTimeString){
		this.createTimeString = createTimeString;
	}
	public void setCreateUserId(String createUserId){
		this.createUserId = createUserId;
	}
	public void setE_areaIdS(String e_areaIdS){
		this.e_areaIdS = e_areaIdS;
	}
	public void setE_cityIdS(String e_cityIdS){
		this.e_cityIdS = e_cityIdS;
	}
	public void setE_provinceIdS(String e_provinceIdS){
		this.e_provinceIdS = e_provinceIdS;
	}
	public void setEndDate(String endDate){
		this.endDate = endDate;
	}
	public void setEndDateString(String endDateString){
		this.endDateString = endDateString;
	}
	public void setEndDateType(int endDateType){
		this.endDateType = endDateType;
	}
	public void setEndDateTypeString(String endDateTypeString){
		this.endDateTypeString = endDateTypeString;
	}
	public void setEndPlace(String endPlace){
		this.endPlace = endPlace;
	}
	public void setEndRow(int endRow){
		this.endRow = endRow;
	}
	public void setF_areaId(int f_areaId){
		this.f_areaId = f_areaId;
	}
	public void setF_areaIdString(String f_areaIdString){
		this.f_areaIdString = f_areaIdString;
	}
	public void setF_areaName(String f_areaName){
		this.f_areaName = f_areaName;
	}
	public void setF_cityId(int f_cityId){
		this.f_cityId = f_cityId;
	}
	public void setF_cityIdString(String f_cityIdString){
		this.f_cityIdString = f_cityIdString;
	}
	public void setF_cityName(String f_cityName){
		this.f_cityName = f_cityName;
	}
	public void setF_detail(String f_detail){
		this.f_detail = f_detail;
	}
	public void setF_mobile(String f_mobile){
		this.f_mobile = f_mobile;
	}
	public void setF_provinceId(int f_provinceId){
		this.f_provinceId = f_provinceId;
	}
	public void setF_provinceIdString(String f_provinceIdString){
		this.f_provinceIdString = f_provinceIdString;
	}
	public void setF_provinceName(String f_provinceName){
		this.f_provinceName = f_provinceName;
	}
	public void setF_receiver(String f_receiver){
		this.f_receiver = f_receiver;
	}
	public void setF_telPhone(String f_telPhone){
		this.f_telPhone = f_telPhone;
	}
	public void setF_zipCode(String f_zipCode){
		this.f_zipCode = f_zipCode;
	}
	public void setGoodsName(String goodsName){
		this.goodsName = goodsName;
	}
	public void setGoodsType(int goodsType){
		this.goodsType = goodsType;
	}
	public void setGoodsTypeString(String goodsTypeString){
		this.goodsTypeString = goodsTypeString;
	}
	public void setHundredweight(int hundredweight){
		this.hundredweight = hundredweight;
	}
	public void setHundredweightString(String hundredweightString){
		this.hundredweightString = hundredweightString;
	}
	public void setId(int id){
		this.id = id;
	}
	public void setIsDefault(String isDefault){
		this.isDefault = isDefault;
	}
	public void setIsDeleted(String isDeleted){
		this.isDeleted = isDeleted;
	}
	public void setIsPersonalLine(String isPersonalLine){
		this.isPersonalLine = isPersonalLine;
	}
	public void setNickName(String nickName){
		this.nickName = nickName;
	}
	public void setOldCreateUserId(String oldCreateUserId){
		this.oldCreateUserId = oldCreateUserId;
	}
	public void setPersonalLine(int personalLine){
		this.personalLine = personalLine;
	}
	public void setPrice(int price){
		this.price = price;
	}
	public void setPriceString(String priceString){
		this.priceString = priceString;
	}
	public void setPriceUnitType(int priceUnitType){
		this.priceUnitType = priceUnitType;
	}
	public void setPriceUnitTypeString(String priceUnitTypeString){
		this.priceUnitTypeString = priceUnitTypeString;
	}
	public void setS_areaId(int s_areaId){
		this.s_areaId = s_areaId;
	}
	public void setS_areaIdS(String s_areaIdS){
		this.s_areaIdS = s_areaIdS;
	}
	public void setS_areaIdString(String s_areaIdString){
		this.s_areaIdString = s_areaIdString;
	}
	public void setS_areaName(String s_areaName){
		this.s_areaName = s_areaName;
	}
	public void setS_cityId(int s_cityId){
		this.s_cityId = s_cityId;
	}
	public void setS_cityIdS(String s_cityIdS){
		this.s_cityIdS = s_cityIdS;
	}
	public void setS_cityIdString(String s_cityIdString){
		this.s_cityIdString = s_cityIdString;
	}
	public void setS_cityName(String s_cityName){
		this.s_cityName = s_cityName;
	}
	public void setS_detail(String s_detail){
		this.s_detail = s_detail;
	}
	public void setS_mobile(String s_mobile){
		this.s_mobile = s_mobile;
	}
	public void setS_provinceId(int s_provinceId){
		this.s_provinceId = s_provinceId;
	}
	public void setS_provinceIdS(String s_provinceIdS){
		this.s_provinceIdS = s_provinceIdS;
	}
	public void setS_provinceIdString(String s_provinceIdString){
		this.s_provinceIdString = s_provinceIdString;
	}
	public void setS_provinceName(String s_provinceName){
		this.s_provinceName = s_provinceName;
	}
	public void setS_receiver(String s_receiver){
		this.s_receiver = s_receiver;
	}
	public void setS_telPhone(String s_telPhone){
		this.s_telPhone = s_telPhone;
	}
	public void setS_zipCode(String s_zipCode){
		this.s_zipCode = s_zipCode;
	}
	public void setSendDate(String sendDate){
		this.sendDate = sendDate;
	}
	public void setSendDateString(String sendDateString){
		this.sendDateString = sendDateString;
	}
	public void setSendDateType(int sendDateType){
		this.sendDateType = sendDateType;
	}
	public void setSendDateTypeString(String sendDateTypeString){
		this.sendDateTypeString = sendDateTypeString;
	}
	public void setSendGoodsType(int sendGoodsType){
		this.sendGoodsType = sendGoodsType;
	}
	public void setSendGoodsTypeString(String sendGoodsTypeString){
		this.sendGoodsTypeString = sendGoodsTypeString;
	}
	public void setStartPlace(String startPlace){
		this.startPlace = startPlace;
	}
	public void setStartRow(int startRow){
		this.startRow = startRow;
	}
	
	public void setTotalSize(int totalSize){
		this.totalSize = totalSize;
	}
	public void setTotalWeight(int totalWeight){
		this.totalWeight = totalWeight;
	}
	public void setType(int type){
		this.type = type;
	}

	public void setUpdateTimeString(String updateTimeString){
		this.updateTimeString = updateTimeString;
	}
	public void setUpdateUserId(String updateUserId){
		this.updateUserId = updateUserId;
	}
	public void setUserId(int userId){
		this.userId = userId;
	}
	public void setUserMobile(String userMobile){
		this.userMobile = userMobile;
	}
	public void setUserType(int userType){
		this.userType = userType;
	}
	public void setUserTypeName(String userTypeName){
		this.userTypeName = userTypeName;
	}
	/**
	 * Getters for the fields set above; each returns the field as stored, so an unset String comes
	 * back null and an unset int comes back as 0.
	 */
	public String getApp(){
		return this.app;
	}
	public int getCarType(){
		return this.carType;
	}
	public String getCarTypeString(){
		return this.carTypeString;
	}
	public String getCompanyContact(){
		return this.companyContact;
	}
	public String getCompanyMobile(){
		return this.companyMobile;
	}
	public String getCompanyName(){
		return this.companyName;
	}
	public String getContact(){
		return this.contact;
	}
	public String getCreateTime(){
		return this.createTime;
	}
	public String getCreateTimeString(){
		return this.createTimeString;
	}
	public String getCreateUserId(){
		return this.createUserId;
	}
	public String getE_areaIdS(){
		return this.e_areaIdS;
	}
	public String getE_cityIdS(){
		return this.e_cityIdS;
	}
	public String getE_provinceIdS(){
		return this.e_provinceIdS;
	}
	public String getEndDate(){
		return this.endDate;
	}
	
	public String getEndDateString(){
		return this.endDateString;
	}
	public int getEndDateType(){
		return this.endDateType;
	}
	public String getEndDateTypeString(){
		return this.endDateTypeString;
	}
	public String getEndPlace(){
		return this.endPlace;
	}
	public int getEndRow(){
		return this.endRow;
	}
	public int getF_areaId(){
		return this.f_areaId;
	}
	public String getF_areaIdString(){
		return this.f_areaIdString;
	}
	public String getF_areaName(){
		return this.f_areaName;
	}
	public int getF_cityId(){
		return this.f_cityId;
	}
	public String getF_cityIdString(){
		return this.f_cityIdString;
	}
	public String getF_cityName(){
		return this.f_cityName;
	}
	public String getF_detail(){
		return this.f_detail;
	}
	public String getF_mobile(){
		return this.f_mobile;
	}
	public int getF_provinceId(){
		return this.f_provinceId;
	}
	public String getF_provinceIdString(){
		return this.f_provinceIdString;
	}
	public String getF_provinceName(){
		return this.f_provinceName;
	}
	public String getF_receiver(){
		return this.f_receiver;
	}
	public String getF_telPhone(){
		return this.f_telPhone;
	}
	public String getF_zipCode(){
		return this.f_zipCode;
	}
	public String getGoodsName(){
		return this.goodsName;
	}
	public int getGoodsType(){
		return this.goodsType;
	}
	public String getGoodsTypeString(){
		return this.goodsTypeString;
	}
	public int getHundredweight(){
		return this.hundredweight;
	}
	public String getHundredweightString(){
		return this.hundredweightString;
	}
	public int getId(){
		return this.id;
	}
	public String getIsDefault(){
		return this.isDefault;
	}
	public String getIsDeleted(){
		return this.isDeleted;
	}
	public String getIsPersonalLine(){
		return this.isPersonalLine;
	}
	public String getNickName(){
		return this.nickName;
	}
	public String getOldCreateUserId(){
		return this.oldCreateUserId;
	}
	public int getPersonalLine(){
		return this.personalLine;
	}
	public int getPrice(){
		return this.price;
	}
	public String getPriceString(){
		return this.priceString;
	}
	public int getPriceUnitType(){
		return this.priceUnitType;
	}
	public String getPriceUnitTypeString(){
		return this.priceUnitTypeString;
	}
	public int getS_areaId(){
		return this.s_areaId;
	}
	public String getS_areaIdS(){
		return this.s_areaIdS;
	}
	public String getS_areaIdString(){
		return this.s_areaIdString;
	}
	public String getS_areaName(){
		return this.s_areaName;
	}
	public int getS_cityId(){
		return this.s_cityId;
	}
	public String getS_cityIdS(){
		return this.s_cityIdS;
	}
	public String getS_cityIdString(){
		return this.s_cityIdString;
	}
	public String getS_cityName(){
		return this.s_cityName;
	}
	public String getS_detail(){
		return this.s_detail;
	}
	public String getS_mobile(){
		return this.s_mobile;
	}
	public int getS_provinceId(){
		return this.s_provinceId;
	}
	public String getS_provinceIdS(){
		return this.s_provinceIdS;
	}
	public String getS_provinceIdString(){
		return this.s_provinceIdString;
	}
	public String getS_provinceName(){
		return this.s_provinceName;
	}
	public String getS_receiver(){
		return this.s_receiver;
	}
	public String getS_telPhone(){
		return this.s_telPhone;
	}
	public String getS_zipCode(){
		return this.s_zipCode;
	}
	public String getSendDate(){
		return this.sendDate;
	}
	public String getSendDateString(){
		return this.sendDateString;
	}
	public int getSendDateType(){
		return this.sendDateType;
	}
	public String getSendDateTypeString(){
		return this.sendDateTypeString;
	}
	public int getSendGoodsType(){
		return this.sendGoodsType;
	}
	public String getSendGoodsTypeString(){
		return this.sendGoodsTypeString;
	}
	public String getStartPlace(){
		return this.startPlace;
	}
	public int getStartRow(){
		return this.startRow;
	}
	
	public int getTotalSize(){
		return this.totalSize;
	}
	public int getTotalWeight(){
		return this.totalWeight;
	}
	public int getType(){
		return this.type;
	}
	
	/**
	 * updateTime's getter and setter sit together here rather than in the setter and getter blocks
	 * above; both behave like the rest.
	 */
	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateTimeString(){
		return this.updateTimeString;
	}
	public String getUpdateUserId(){
		return this.updateUserId;
	}
	public int getUserId(){
		return this.userId;
	}
	public String getUserMobile(){
		return this.userMobile;
	}
	public int getUserType(){
		return this.userType;
	}
	public String getUserTypeName(){
		return this.userTypeName;
	}
}
