/*
 * Holds one record of many string, int and double values as a plain mutable bean, typed for
 * BaseListEntity by passing its own class as the type argument, and marked Serializable. Within
 * this class, values enter only through the setters and leave only through the getters. No method
 * reads or changes any field but its own, so setting one field never alters another. The one
 * shared rule is initial state: the e_ and s_ areaId, cityId and provinceId fields, unsuffixed and
 * numbered, start as the string "1", while every other field starts at the Java default of null, 0
 * or 0.0. The setters and getters may be called in any order.
 */
package com.milavo.nongst.entity;

import java.io.Serializable;

/**
 * With no constructor declared, Java supplies a public no-argument one, so a new instance holds
 * only the field initializers below until setters are called. The self-referencing type argument
 * lets BaseListEntity refer to this exact class, and getObjectImpClass supplies the matching Class
 * object at runtime.
 */
public class LinePublisListEntity extends BaseListEntity<LinePublisListEntity> implements Serializable{

	/**
	 * Fields from here down to mCity have no initializer: each String starts as null, each int as
	 * 0 and each double as 0.0. A getter therefore returns that default until its setter runs, and
	 * callers that format these values must handle null.
	 */
	private String app;
	/**
	 * b_memberId and memberId are separate int fields with separate accessors; writing one leaves
	 * the other at its own value, 0 if never set.
	 */
	private int b_memberId;
	private int carId;
	/**
	 * carLength and price are the only double fields, so they can hold fractions and also NaN or
	 * infinities, which the setters pass through unchanged.
	 */
	private double carLength;
	private String carNumber;
	private String carType;
	private String carTypeString;
	private String companyName;
	private String contact;
	private String createTime;
	private String createTimeString;
	private String createUserId;
	/**
	 * Each e_ family (areaIdS, areaIdString, cityIdS, cityIdString, provinceIdS, provinceIdString)
	 * has five slots: unsuffixed, then 2 through 5. The slots are independent fields; filling slot
	 * 3 does not require slots 1 or 2 to be set.
	 */
	private String e_areaIdS;
	private String e_areaIdS2;
	private String e_areaIdS3;
	private String e_areaIdS4;
	private String e_areaIdS5;
	private String e_areaIdString;
	private String e_areaIdString2;
	private String e_areaIdString3;
	private String e_areaIdString4;
	private String e_areaIdString5;
	private String e_cityIdS;
	private String e_cityIdS2;
	private String e_cityIdS3;
	private String e_cityIdS4;
	private String e_cityIdS5;
	private String e_cityIdString;
	private String e_cityIdString2;
	private String e_cityIdString3;
	private String e_cityIdString4;
	private String e_cityIdString5;
	private String e_provinceIdS;
	private String e_provinceIdS2;
	private String e_provinceIdS3;
	private String e_provinceIdS4;
	private String e_provinceIdS5;
	private String e_provinceIdString;
	private String e_provinceIdString2;
	private String e_provinceIdString3;
	private String e_provinceIdString4;
	private String e_provinceIdString5;
	private String endCity;
	private String endDate;
	private String endDateString;
	private String endDateType;
	private String endDateTypeString;
	private String endPlace;
	/**
	 * startRow and endRow are plain ints with no check between them, so endRow may be below
	 * startRow, negative, or 0 when never set.
	 */
	private int endRow;
	private int id;
	private int maxLoad;
	private int memberId;
	private String name;
	private String nickName;
	private int onLineHours;
	private String phone;
	private double price;
	/**
	 * The s_ families stop at three slots (unsuffixed, 2 and 3), unlike the five e_ slots; no s_
	 * field ends in 4 or 5, so code that builds accessor names by suffix must stop at 3 for s_ and
	 * 5 for e_.
	 */
	private String s_areaIdS;
	private String s_areaIdS2;
	private String s_areaIdS3;
	private String s_areaIdString;
	private String s_areaIdString2;
	private String s_areaIdString3;
	private String s_cityIdS;
	private String s_cityIdS2;
	private String s_cityIdS3;
	private String s_cityIdString;
	private String s_cityIdString2;
	private String s_cityIdString3;
	private String s_provinceIdS;
	private String s_provinceIdS2;
	private String s_provinceIdS3;
	private String s_provinceIdString;
	private String s_provinceIdString2;
	private String s_provinceIdString3;
	private String sendDateString;
	private String sendGoodsType;
	private String sendGoodsTypeString;
	private String sentDate;
	private String sentDateType;
	private String sentDateTypeString;
	private String source;
	private String startCity;
	private String startPlace;
	private int startRow;
	/**
	 * timeBefore is kept as a String, and its setter stores whatever text it receives without
	 * parsing it.
	 */
	private String timeBefore;
	private int unitType;
	private String unitTypeString;
	private String updateTimeString;
	private String updateUserId;
	private int userId;
	private int userType;
	private String userTypeName;
	/**
	 * remark and mCity get their own accessor pairs above getObjectImpClass, apart from the
	 * alphabetical setter block.
	 */
	private String remark;
	private String mCity;
	
	/**
	 * These five e_areaId slots, and every other unsuffixed and numbered e_ and s_ Id field
	 * through s_provinceId3, start as the string "1" instead of null. Java runs these initializers
	 * after the BaseListEntity constructor returns, so each getter returns "1" until a setter
	 * replaces the value.
	 */
	private String e_areaId="1";
	private String e_areaId2="1";
	private String e_areaId3="1";
	private String e_areaId4="1";
	private String e_areaId5="1";
	
	
	/**
	 * The e_cityId slots mirror the e_areaId slots: five fields, each starting as "1" and changed
	 * only by its own setter.
	 */
	private String e_cityId="1";
	private String e_cityId2="1";
	private String e_cityId3="1";
	private String e_cityId4="1";
	private String e_cityId5="1";
	
	
	/**
	 * The e_provinceId slots follow the same five-slot, "1"-initialized pattern as the e_areaId
	 * and e_cityId slots above.
	 */
	private String e_provinceId="1";
	private String e_provinceId2="1";
	private String e_provinceId3="1";
	private String e_provinceId4="1";
	private String e_provinceId5="1";
	
	/**
	 * The s_ Id fields have only three slots each, matching the three-slot s_ IdS and IdString
	 * families, and also start as "1".
	 */
	private String s_areaId="1";
	private String s_areaId2="1";
	private String s_areaId3="1";
	
	private String s_cityId="1";
	private String s_cityId2="1";
	private String s_cityId3="1";
	
	private String s_provinceId="1";
	private String s_provinceId2="1";
	private String s_provinceId3="1";


	/**
	 * Stores the argument as given; passing null clears the remark, and no length or content check
	 * is made.
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public String getRemark() {
		return remark;
	}
	
	/**
	 * The accessor name keeps the field name mCity as written, with its lowercase m right after
	 * set or get, instead of capitalizing the first letter as the other accessors do.
	 */
	public void setmCity(String mCity) {
		this.mCity = mCity;
	}
	
	public String getmCity() {
		return mCity;
	}
	/**
	 * Returns the class literal for this type, matching the type argument given to BaseListEntity,
	 * so code holding only the base type can get the concrete Class without reflection on the
	 * instance.
	 */
	@Override
	public Class<LinePublisListEntity> getObjectImpClass() {
		return LinePublisListEntity.class;
	}

	/**
	 * The setters from here to setUserTypeName each assign their argument straight to the matching
	 * field with no validation, conversion or copying, so null, empty text, negative numbers and
	 * zero are all kept as given.
	 */
	public void setApp(String app) {
		this.app = app;
	}
	 public void setB_memberId(int b_memberId) {
		 this.b_memberId = b_memberId;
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
	 public void setCompanyName(String companyName) {
		 this.companyName = companyName;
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
	 /**
	  * setE_areaIdS through setE_areaIdS5 write only their own slot; setting a numbered slot does
	  * not touch the unsuffixed one or the matching areaIdString or areaId slot.
	  */
	 public void setE_areaIdS(String e_areaIdS) {
		 this.e_areaIdS = e_areaIdS;
	 }
	 public void setE_areaIdS2(String e_areaIdS2) {
		 this.e_areaIdS2 = e_areaIdS2;
	 }
	 public void setE_areaIdS3(String e_areaIdS3) {
		 this.e_areaIdS3 = e_areaIdS3;
	 }
	 public void setE_areaIdS4(String e_areaIdS4) {
		 this.e_areaIdS4 = e_areaIdS4;
	 }
	 public void setE_areaIdS5(String e_areaIdS5) {
		 this.e_areaIdS5 = e_areaIdS5;
	 }
	 public void setE_areaIdString(String e_areaIdString) {
		 this.e_areaIdString = e_areaIdString;
	 }
	 public void setE_areaIdString2(String e_areaIdString2) {
		 this.e_areaIdString2 = e_areaIdString2;
	 }
	 public void setE_areaIdString3(String e_areaIdString3) {
		 this.e_areaIdString3 = e_areaIdString3;
	 }
	 public void setE_areaIdString4(String e_areaIdString4) {
		 this.e_areaIdString4 = e_areaIdString4;
	 }
	 public void setE_areaIdString5(String e_areaIdString5) {
		 this.e_areaIdString5 = e_areaIdString5;
	 }
	 public void setE_cityIdS(String e_cityIdS) {
		 this.e_cityIdS = e_cityIdS;
	 }
	 public void setE_cityIdS2(String e_cityIdS2) {
		 this.e_cityIdS2 = e_cityIdS2;
	 }
	 public void setE_cityIdS3(String e_cityIdS3) {
		 this.e_cityIdS3 = e_cityIdS3;
	 }
	 public void setE_cityIdS4(String e_cityIdS4) {
		 this.e_cityIdS4 = e_cityIdS4;
	 }
	 public void setE_cityIdS5(String e_cityIdS5) {
		 this.e_cityIdS5 = e_cityIdS5;
	 }
	 public void setE_cityIdString(String e_cityIdString) {
		 this.e_cityIdString = e_cityIdString;
	 }
	 public void setE_cityIdString2(String e_cityIdString2) {
		 this.e_cityIdString2 = e_cityIdString2;
	 }
	 public void setE_cityIdString3(String e_cityIdString3) {
		 this.e_cityIdString3 = e_cityIdString3;
	 }
	 public void setE_cityIdString4(String e_cityIdString4) {
		 this.e_cityIdString4 = e_cityIdString4;
	 }
	 public void setE_cityIdString5(String e_cityIdString5) {
		 this.e_cityIdString5 = e_cityIdString5;
	 }
	 public void setE_provinceIdS(String e_provinceIdS) {
		 this.e_provinceIdS = e_provinceIdS;
	 }
	 public void setE_provinceIdS2(String e_provinceIdS2) {
		 this.e_provinceIdS2 = e_provinceIdS2;
	 }
	 public void setE_provinceIdS3(String e_provinceIdS3) {
		 this.e_provinceIdS3 = e_provinceIdS3;
	 }
	 public void setE_provinceIdS4(String e_provinceIdS4) {
		 this.e_provinceIdS4 = e_provinceIdS4;
	 }
	 public void setE_provinceIdS5(String e_provinceIdS5) {
		 this.e_provinceIdS5 = e_provinceIdS5;
	 }
	 public void setE_provinceIdString(String e_provinceIdString) {
		 this.e_provinceIdString = e_provinceIdString;
	 }
	 public void setE_provinceIdString2(String e_provinceIdString2) {
		 this.e_provinceIdString2 = e_provinceIdString2;
	 }
	 public void setE_provinceIdString3(String e_provinceIdString3) {
		 this.e_provinceIdString3 = e_provinceIdString3;
	 }
	 public void setE_provinceIdString4(String e_provinceIdString4) {
		 this.e_provinceIdString4 = e_provinceIdString4;
	 }
	 public void setE_provinceIdString5(String e_provinceIdString5) {
		 this.e_provinceIdString5 = e_provinceIdString5;
	 }
	 
	 /**
	  * setEndCity writes only endCity; no e_ city field is updated along with it, so the two can
	  * hold different values.
	  */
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
	 public void setEndDateTypeString(String endDateTypeString) {
		 this.endDateTypeString = endDateTypeString;
	 }
	 public void setEndPlace(String endPlace) {
		 this.endPlace = endPlace;
	 }
	 /**
	  * Accepts any int, including negatives, with no check against startRow.
	  */
	 public void setEndRow(int endRow) {
		 this.endRow = endRow;
	 }
	 /**
	  * id is a primitive int, so an unset record reports 0 here, not null.
	  */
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
	 /**
	  * Stores the double unchanged; NaN or negative prices are not rejected.
	  */
	 public void setPrice(double price) {
		 this.price = price;
	 }
	 /**
	  * The s_ setters run only up to suffix 3, matching the three-slot s_ fields declared above.
	  */
	 public void setS_areaIdS(String s_areaIdS) {
		 this.s_areaIdS = s_areaIdS;
	 }
	 public void setS_areaIdS2(String s_areaIdS2) {
		 this.s_areaIdS2 = s_areaIdS2;
	 }
	 public void setS_areaIdS3(String s_areaIdS3) {
		 this.s_areaIdS3 = s_areaIdS3;
	 }
	 public void setS_areaIdString(String s_areaIdString) {
		 this.s_areaIdString = s_areaIdString;
	 }
	 public void setS_areaIdString2(String s_areaIdString2) {
		 this.s_areaIdString2 = s_areaIdString2;
	 }
	 public void setS_areaIdString3(String s_areaIdString3) {
		 this.s_areaIdString3 = s_areaIdString3;
	 }
	 public void setS_cityIdS(String s_cityIdS) {
		 this.s_cityIdS = s_cityIdS;
	 }
	 public void setS_cityIdS2(String s_cityIdS2) {
		 this.s_cityIdS2 = s_cityIdS2;
	 }
	 public void setS_cityIdS3(String s_cityIdS3) {
		 this.s_cityIdS3 = s_cityIdS3;
	 }
	 public void setS_cityIdString(String s_cityIdString) {
		 this.s_cityIdString = s_cityIdString;
	 }
	 public void setS_cityIdString2(String s_cityIdString2) {
		 this.s_cityIdString2 = s_cityIdString2;
	 }
	 public void setS_cityIdString3(String s_cityIdString3) {
		 this.s_cityIdString3 = s_cityIdString3;
	 }
	 public void setS_provinceIdS(String s_provinceIdS) {
		 this.s_provinceIdS = s_provinceIdS;
	 }
	 public void setS_provinceIdS2(String s_provinceIdS2) {
		 this.s_provinceIdS2 = s_provinceIdS2;
	 }
	 public void setS_provinceIdS3(String s_provinceIdS3) {
		 this.s_provinceIdS3 = s_provinceIdS3;
	 }
	 public void setS_provinceIdString(String s_provinceIdString) {
		 this.s_provinceIdString = s_provinceIdString;
	 }
	 public void setS_provinceIdString2(String s_provinceIdString2) {
		 this.s_provinceIdString2 = s_provinceIdString2;
	 }
	 public void setS_provinceIdString3(String s_provinceIdString3) {
		 this.s_provinceIdString3 = s_provinceIdString3;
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
	 public void setSentDateTypeString(String sentDateTypeString) {
		 this.sentDateTypeString = sentDateTypeString;
	 }
	 public void setSource(String source) {
		 this.source = source;
	 }
	 public void setStartCity(String startCity) {
		 this.startCity = startCity;
	 }
	 public void setStartPlace(String startPlace) {
		 this.startPlace = startPlace;
	 }
	 /**
	  * Like setEndRow, this accepts any int and does not compare it with endRow.
	  */
	 public void setStartRow(int startRow) {
		 this.startRow = startRow;
	 }
	 public void setTimeBefore(String timeBefore) {
		 this.timeBefore = timeBefore;
	 }
	 public void setUnitType(int unitType) {
		 this.unitType = unitType;
	 }
	 public void setUnitTypeString(String unitTypeString) {
		 this.unitTypeString = unitTypeString;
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
	 public void setUserType(int userType) {
		 this.userType = userType;
	 }
	 public void setUserTypeName(String userTypeName) {
		 this.userTypeName = userTypeName;
	 }
	 
	 	
	/**
	 * The getters from here on return each field exactly as stored: String getters give null for
	 * fields never set, and the e_ and s_ Id getters further down give "1" instead.
	 */
	public String getApp() {
	    return app;
	  }

	  public int getB_memberId() {
	    return b_memberId;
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

	  public String getCompanyName() {
	    return companyName;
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
	   * getE_areaIdS through getE_areaIdS5 each read a single slot and never fall back to another
	   * slot when theirs is null.
	   */
	  public String getE_areaIdS() {
	    return e_areaIdS;
	  }

	  public String getE_areaIdS2() {
	    return e_areaIdS2;
	  }

	  public String getE_areaIdS3() {
	    return e_areaIdS3;
	  }

	  public String getE_areaIdS4() {
	    return e_areaIdS4;
	  }

	  public String getE_areaIdS5() {
	    return e_areaIdS5;
	  }

	  public String getE_areaIdString() {
	    return e_areaIdString;
	  }

	  public String getE_areaIdString2() {
	    return e_areaIdString2;
	  }

	  public String getE_areaIdString3() {
	    return e_areaIdString3;
	  }

	  public String getE_areaIdString4() {
	    return e_areaIdString4;
	  }

	  public String getE_areaIdString5() {
	    return e_areaIdString5;
	  }

	  public String getE_cityIdS() {
	    return e_cityIdS;
	  }

	  public String getE_cityIdS2() {
	    return e_cityIdS2;
	  }

	  public String getE_cityIdS3() {
	    return e_cityIdS3;
	  }

	  public String getE_cityIdS4() {
	    return e_cityIdS4;
	  }

	  public String getE_cityIdS5() {
	    return e_cityIdS5;
	  }

	  public String getE_cityIdString() {
	    return e_cityIdString;
	  }

	  public String getE_cityIdString2() {
	    return e_cityIdString2;
	  }

	  public String getE_cityIdString3() {
	    return e_cityIdString3;
	  }

	  public String getE_cityIdString4() {
	    return e_cityIdString4;
	  }

	  public String getE_cityIdString5() {
	    return e_cityIdString5;
	  }

	  public String getE_provinceIdS() {
	    return e_provinceIdS;
	  }

	  public String getE_provinceIdS2() {
	    return e_provinceIdS2;
	  }

	  public String getE_provinceIdS3() {
	    return e_provinceIdS3;
	  }

	  public String getE_provinceIdS4() {
	    return e_provinceIdS4;
	  }

	  public String getE_provinceIdS5() {
	    return e_provinceIdS5;
	  }

	  public String getE_provinceIdString() {
	    return e_provinceIdString;
	  }

	  public String getE_provinceIdString2() {
	    return e_provinceIdString2;
	  }

	  public String getE_provinceIdString3() {
	    return e_provinceIdString3;
	  }

	  public String getE_provinceIdString4() {
	    return e_provinceIdString4;
	  }

	  public String getE_provinceIdString5() {
	    return e_provinceIdString5;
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

	  public String getEndDateTypeString() {
	    return endDateTypeString;
	  }

	  public String getEndPlace() {
	    return endPlace;
	  }

	  public int getEndRow() {
	    return endRow;
	  }

	  /**
	   * Returns 0 until setId runs, since the field has no initializer.
	   */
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

	  /**
	   * Returns 0.0 until setPrice runs.
	   */
	  public double getPrice() {
	    return price;
	  }

	  public String getS_areaIdS() {
	    return s_areaIdS;
	  }

	  public String getS_areaIdS2() {
	    return s_areaIdS2;
	  }

	  public String getS_areaIdS3() {
	    return s_areaIdS3;
	  }

	  public String getS_areaIdString() {
	    return s_areaIdString;
	  }

	  public String getS_areaIdString2() {
	    return s_areaIdString2;
	  }

	  public String getS_areaIdString3() {
	    return s_areaIdString3;
	  }

	  public String getS_cityIdS() {
	    return s_cityIdS;
	  }

	  public String getS_cityIdS2() {
	    return s_cityIdS2;
	  }

	  public String getS_cityIdS3() {
	    return s_cityIdS3;
	  }

	  public String getS_cityIdString() {
	    return s_cityIdString;
	  }

	  public String getS_cityIdString2() {
	    return s_cityIdString2;
	  }

	  public String getS_cityIdString3() {
	    return s_cityIdString3;
	  }

	  public String getS_provinceIdS() {
	    return s_provinceIdS;
	  }

	  public String getS_provinceIdS2() {
	    return s_provinceIdS2;
	  }

	  public String getS_provinceIdS3() {
	    return s_provinceIdS3;
	  }

	  public String getS_provinceIdString() {
	    return s_provinceIdString;
	  }

	  public String getS_provinceIdString2() {
	    return s_provinceIdString2;
	  }

	  public String getS_provinceIdString3() {
	    return s_provinceIdString3;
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

	  public String getSentDateTypeString() {
	    return sentDateTypeString;
	  }

	  public String getSource() {
	    return source;
	  }

	  public String getStartCity() {
	    return startCity;
	  }

	  public String getStartPlace() {
	    return startPlace;
	  }

	  public int getStartRow() {
	    return startRow;
	  }

	  public String getTimeBefore() {
	    return timeBefore;
	  }

	  public int getUnitType() {
	    return unitType;
	  }

	  public String getUnitTypeString() {
	    return unitTypeString;
	  }

	  
	  
	  /**
	   * updateTime is an ordinary instance field even though it is declared among the getters; it
	   * has no initializer, so where it sits changes nothing about construction, and it starts as
	   * null.
	   */
	  private String updateTime;

	  public String getUpdateTime() {
	    return updateTime;
	  }

	  public void setUpdateTime(String updateTime) {
	    this.updateTime = updateTime;
	  }

	  /**
	   * Reads updateTimeString only; it is stored separately from updateTime and is not derived
	   * from it here.
	   */
	  public String getUpdateTimeString() {
	    return updateTimeString;
	  }

	  public String getUpdateUserId() {
	    return updateUserId;
	  }

	  public int getUserId() {
	    return userId;
	  }

	  public int getUserType() {
	    return userType;
	  }

	  public String getUserTypeName() {
	    return userTypeName;
	  }

	  /**
	   * Returns "1" for a new instance, set by the field initializer, until setE_areaId replaces
	   * it.
	   */
	  public String getE_areaId() {
		return e_areaId;
	}

	/**
	 * Passing null replaces the "1" default with null, and nothing restores the default afterward.
	 * The same holds for every e_ and s_ Id setter below.
	 */
	public void setE_areaId(String e_areaId) {
		this.e_areaId = e_areaId;
	}

	public String getE_areaId2() {
		return e_areaId2;
	}

	public void setE_areaId2(String e_areaId2) {
		this.e_areaId2 = e_areaId2;
	}

	public String getE_areaId3() {
		return e_areaId3;
	}

	public void setE_areaId3(String e_areaId3) {
		this.e_areaId3 = e_areaId3;
	}

	public String getE_areaId4() {
		return e_areaId4;
	}

	public void setE_areaId4(String e_areaId4) {
		this.e_areaId4 = e_areaId4;
	}

	public String getE_areaId5() {
		return e_areaId5;
	}

	public void setE_areaId5(String e_areaId5) {
		this.e_areaId5 = e_areaId5;
	}

	public String getE_cityId() {
		return e_cityId;
	}

	public void setE_cityId(String e_cityId) {
		this.e_cityId = e_cityId;
	}

	public String getE_cityId2() {
		return e_cityId2;
	}

	public void setE_cityId2(String e_cityId2) {
		this.e_cityId2 = e_cityId2;
	}

	public String getE_cityId3() {
		return e_cityId3;
	}

	public void setE_cityId3(String e_cityId3) {
		this.e_cityId3 = e_cityId3;
	}

	public String getE_cityId4() {
		return e_cityId4;
	}

	public void setE_cityId4(String e_cityId4) {
		this.e_cityId4 = e_cityId4;
	}

	public String getE_cityId5() {
		return e_cityId5;
	}

	public void setE_cityId5(String e_cityId5) {
		this.e_cityId5 = e_cityId5;
	}

	/**
	 * The e_provinceId getters and setters follow the same pattern as the e_areaId and e_cityId
	 * pairs: a value of "1" until set, then whatever was last stored.
	 */
	public String getE_provinceId() {
		return e_provinceId;
	}

	public void setE_provinceId(String e_provinceId) {
		this.e_provinceId = e_provinceId;
	}

	public String getE_provinceId2() {
		return e_provinceId2;
	}

	public void setE_provinceId2(String e_provinceId2) {
		this.e_provinceId2 = e_provinceId2;
	}

	public String getE_provinceId3() {
		return e_provinceId3;
	}

	public void setE_provinceId3(String e_provinceId3) {
		this.e_provinceId3 = e_provinceId3;
	}

	public String getE_provinceId4() {
		return e_provinceId4;
	}

	public void setE_provinceId4(String e_provinceId4) {
		this.e_provinceId4 = e_provinceId4;
	}

	public String getE_provinceId5() {
		return e_provinceId5;
	}

	public void setE_provinceId5(String e_provinceId5) {
		this.e_provinceId5 = e_provinceId5;
	}

	/**
	 * The s_ Id accessors cover only the unsuffixed, 2 and 3 slots, so there is no getS_areaId4 or
	 * getS_areaId5 to call.
	 */
	public String getS_areaId() {
		return s_areaId;
	}

	public void setS_areaId(String s_areaId) {
		this.s_areaId = s_areaId;
	}

	public String getS_areaId2() {
		return s_areaId2;
	}

	public void setS_areaId2(String s_areaId2) {
		this.s_areaId2 = s_areaId2;
	}

	public String getS_areaId3() {
		return s_areaId3;
	}

	public void setS_areaId3(String s_areaId3) {
		this.s_areaId3 = s_areaId3;
	}

	public String getS_cityId() {
		return s_cityId;
	}

	public void setS_cityId(String s_cityId) {
		this.s_cityId = s_cityId;
	}

	public String getS_cityId2() {
		return s_cityId2;
	}

	public void setS_cityId2(String s_cityId2) {
		this.s_cityId2 = s_cityId2;
	}

	public String getS_cityId3() {
		return s_cityId3;
	}

	public void setS_cityId3(String s_cityId3) {
		this.s_cityId3 = s_cityId3;
	}

	public String getS_provinceId() {
		return s_provinceId;
	}

	public void setS_provinceId(String s_provinceId) {
		this.s_provinceId = s_provinceId;
	}

	public String getS_provinceId2() {
		return s_provinceId2;
	}

	public void setS_provinceId2(String s_provinceId2) {
		this.s_provinceId2 = s_provinceId2;
	}

	public String getS_provinceId3() {
		return s_provinceId3;
	}

	/**
	 * Last accessor pair of the class; like the others it writes one field and leaves the rest of
	 * the record unchanged.
	 */
	public void setS_provinceId3(String s_provinceId3) {
		this.s_provinceId3 = s_provinceId3;
	}


}
