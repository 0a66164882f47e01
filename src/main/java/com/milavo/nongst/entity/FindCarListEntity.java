/*
 * Holds one car-listing record as plain mutable state: start and end locations as province, city
 * and area ids, each paired with its own String field, along with vehicle details, dates and times
 * kept as text, contact details and a price. Each accessor reads or writes exactly one field, with
 * no check, conversion or link to any other field. A caller therefore fills an instance field by
 * field and reads it back the same way. It extends BaseListEntity with itself as the type
 * argument, and getObjectImpClass returns that same class.
 */
package com.milavo.nongst.entity;

public class FindCarListEntity extends BaseListEntity<FindCarListEntity> {
	//车长
	private double carLength;
	private String carNumber;
	/**
	 * An int, so a fractional load must be rounded by the caller before it is set.
	 */
	private int maxLoad;
	//车型id
	private String carType;
	private String carTypeString;
	/**
	 * Numeric fields start at 0 and Strings at null, so an unset id reads as 0 and can't be told
	 * apart from a real id of 0.
	 */
	private int id;
	/**
	 * Each field ending in String is stored apart from its base field: setting createTime leaves
	 * createTimeString unchanged, and the same holds for every such pair below.
	 */
	private String createTime;
	private String createTimeString;
	private String createUserId;
	/**
	 * The e_ ids and the s_ ids further down follow the same province, city and area layout, each
	 * id with its own String field, so a change to one group's shape needs the matching change in
	 * the other to keep them aligned.
	 */
	private int e_areaId;
	private String e_areaIdString;
	private int e_cityId;
	private String e_cityIdString;
	private int e_provinceId;
	private String e_provinceIdString;
	private int memberId;
	private int s_areaId;
	private String s_areaIdString;
	private int s_cityId;
	private String s_cityIdString;
	private int s_provinceId;
	private String s_provinceIdString;
	private int carId;
	/**
	 * endCity, endPlace, startCity and startPlace are held apart from the id fields; nothing here
	 * derives one from the other.
	 */
	private String endCity;
	private String endDateString;
	private String endDate;
	private String endDateType;
	private String endPlace;
	private int onLineHours;
	private String sendGoodsType;
	private String sendGoodsTypeString;
	/**
	 * Its accessors are getSentDate and setSentDate, while the related text field further down is
	 * sendDateString, so a search for one spelling misses the other.
	 */
	private String sentDate;
	private String sentDateType;
	private String startCity;
	private String startPlace;
	private String updateTimeString;
	private String updateTime;
	private String updateUserId;
	private String phone;
	private String nickName;
	private String name;
	private int unitType;
	private String unitTypeString;
	private String sendDateString;
	/**
	 * A double, so a value such as 0.1 isn't held exactly; round or format it before showing or
	 * comparing amounts.
	 */
	private double price;
	private String contact;
	/**
	 * Stored as given; no code here computes it from createTime or updateTime.
	 */
	private String timeBefore;
	
	public String getTimeBefore() {
		return timeBefore;
	}

	public void setTimeBefore(String timeBefore) {
		this.timeBefore = timeBefore;
	}

	/**
	 * Returns the class literal that matches the type argument given to BaseListEntity; a subclass
	 * keeps reporting FindCarListEntity unless it overrides this too.
	 */
	@Override
	public Class<FindCarListEntity> getObjectImpClass() {
		return FindCarListEntity.class;
	}

	public void setCarId(int carId) {
		this.carId = carId;
	}

	public void setCarLength(double carLength) {
		this.carLength = carLength;
	}

	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
	}

	public void setCarType(String carType) {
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

	public void setE_areaId(int e_areaId) {
		this.e_areaId = e_areaId;
	}

	public void setE_areaIdString(String e_areaIdString) {
		this.e_areaIdString = e_areaIdString;
	}

	public void setE_cityId(int e_cityId) {
		this.e_cityId = e_cityId;
	}

	public void setE_cityIdString(String e_cityIdString) {
		this.e_cityIdString = e_cityIdString;
	}

	public void setE_provinceId(int e_provinceId) {
		this.e_provinceId = e_provinceId;
	}

	public void setE_provinceIdString(String e_provinceIdString) {
		this.e_provinceIdString = e_provinceIdString;
	}

	public void setEndCity(String endCity) {
		this.endCity = endCity;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setEndDateString(String endDateString) {
		this.endDateString = endDateString;
	}

	public void setEndDateType(String endDateType) {
		this.endDateType = endDateType;
	}

	public void setEndPlace(String endPlace) {
		this.endPlace = endPlace;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMaxLoad(int maxLoad) {
		this.maxLoad = maxLoad;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setOnLineHours(int onLineHours) {
		this.onLineHours = onLineHours;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setS_areaId(int s_areaId) {
		this.s_areaId = s_areaId;
	}

	public void setS_areaIdString(String s_areaIdString) {
		this.s_areaIdString = s_areaIdString;
	}

	public void setS_cityId(int s_cityId) {
		this.s_cityId = s_cityId;
	}

	public void setS_cityIdString(String s_cityIdString) {
		this.s_cityIdString = s_cityIdString;
	}

	public void setS_provinceId(int s_provinceId) {
		this.s_provinceId = s_provinceId;
	}

	public void setS_provinceIdString(String s_provinceIdString) {
		this.s_provinceIdString = s_provinceIdString;
	}

	public void setSendDateString(String sendDateString) {
		this.sendDateString = sendDateString;
	}

	public void setSendGoodsType(String sendGoodsType) {
		this.sendGoodsType = sendGoodsType;
	}

	public void setSendGoodsTypeString(String sendGoodsTypeString) {
		this.sendGoodsTypeString = sendGoodsTypeString;
	}

	public void setSentDate(String sentDate) {
		this.sentDate = sentDate;
	}

	public void setSentDateType(String sentDateType) {
		this.sentDateType = sentDateType;
	}

	public void setStartCity(String startCity) {
		this.startCity = startCity;
	}

	public void setStartPlace(String startPlace) {
		this.startPlace = startPlace;
	}

	public void setUnitType(int unitType) {
		this.unitType = unitType;
	}

	public void setUnitTypeString(String unitTypeString) {
		this.unitTypeString = unitTypeString;
	}

	public String getUpdateTime() {
		return updateTime;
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

	public int getCarId() {
		return carId;
	}

	public double getCarLength() {
		return carLength;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public String getCarType() {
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

	public int getE_areaId() {
		return e_areaId;
	}

	public String getE_areaIdString() {
		return e_areaIdString;
	}

	public int getE_cityId() {
		return e_cityId;
	}

	public String getE_cityIdString() {
		return e_cityIdString;
	}

	public int getE_provinceId() {
		return e_provinceId;
	}

	public String getE_provinceIdString() {
		return e_provinceIdString;
	}

	public String getEndCity() {
		return endCity;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getEndDateString() {
		return endDateString;
	}

	public String getEndDateType() {
		return endDateType;
	}

	public String getEndPlace() {
		return endPlace;
	}

	public int getId() {
		return id;
	}

	public int getMaxLoad() {
		return maxLoad;
	}

	public int getMemberId() {
		return memberId;
	}

	public String getName() {
		return name;
	}

	public String getNickName() {
		return nickName;
	}

	public int getOnLineHours() {
		return onLineHours;
	}

	public String getPhone() {
		return phone;
	}

	public int getS_areaId() {
		return s_areaId;
	}

	public String getS_areaIdString() {
		return s_areaIdString;
	}

	public int getS_cityId() {
		return s_cityId;
	}

	public String getS_cityIdString() {
		return s_cityIdString;
	}

	public int getS_provinceId() {
		return s_provinceId;
	}

	public String getS_provinceIdString() {
		return s_provinceIdString;
	}

	public String getSendDateString() {
		return sendDateString;
	}

	public String getSendGoodsType() {
		return sendGoodsType;
	}

	public String getSendGoodsTypeString() {
		return sendGoodsTypeString;
	}

	public String getSentDate() {
		return sentDate;
	}

	public String getSentDateType() {
		return sentDateType;
	}

	public String getStartCity() {
		return startCity;
	}

	public String getStartPlace() {
		return startPlace;
	}

	public int getUnitType() {
		return unitType;
	}

	public String getUnitTypeString() {
		return unitTypeString;
	}

	public String getUpdateTimeString() {
		return updateTimeString;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	/**
	 * A String member id kept beside the int memberId; each has its own setter and neither updates
	 * the other, so both must be set when both are read.
	 */
	private String b_memberId;

	public String getB_memberId() {
		return b_memberId;
	}

	public void setB_memberId(String b_memberId) {
		this.b_memberId = b_memberId;
	}

}
