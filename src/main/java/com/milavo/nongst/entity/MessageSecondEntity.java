/*
 * Carries one message record made of contact, cargo and vehicle text plus several groups of
 * location strings, all stored exactly as their setters receive them. It extends BaseListEntity
 * typed to UserMessageEntity and reports its own class through getObjectImpClass. Nothing is
 * parsed, validated or derived: weights, lengths and times stay text, the ids stay ints, and unset
 * fields stay null or zero. It implements Serializable without a serialVersionUID, so Java
 * computes one from the class shape. Changing fields or methods therefore changes that value, and
 * older serialized copies can no longer be read.
 */
package com.milavo.nongst.entity;

import java.io.Serializable;

/**
 * 找车找货 信息 二级页面实体类
 */
public class MessageSecondEntity extends BaseListEntity<UserMessageEntity> implements Serializable {
    /**
     * createTime is a String, so its format comes from the sender and no date parsing happens
     * here.
     */
    private String createTime;
    /**
     * carLength and carType are kept as plain text with no unit or code conversion.
     */
    private String carLength;
    private String carType;
    private String contact;
    private String goodsName;
    /**
     * mobile stays a String, so leading zeros and a plus sign survive.
     */
    private String mobile;
    private String totalWeight; //重量
    /**
     * The e_ group has five numbered slots for each of area, city and province, and the unnumbered
     * field is the first slot. Slots with the same number belong together only by name, since no
     * code links them.
     */
    private String e_areaIdString;
    private String e_areaIdString2;
    private String e_areaIdString3;
    private String e_areaIdString4;
    private String e_areaIdString5;
    private String e_cityIdString;
    private String e_cityIdString2;
    private String e_cityIdString3;
    private String e_cityIdString4;
    private String e_cityIdString5;
    private String e_provinceIdString;
    private String e_provinceIdString2;
    private String e_provinceIdString3;
    private String e_provinceIdString4;
    private String e_provinceIdString5;
    /**
     * The f_ group has a single slot for each level.
     */
    private String f_areaIdString;
    private String f_cityIdString;
    private String f_provinceIdString;
    /**
     * The s_ group has three numbered slots for each level, again with the unnumbered field as the
     * first.
     */
    private String s_areaIdString;
    private String s_areaIdString2;
    private String s_areaIdString3;
    private String s_cityIdString;
    private String s_cityIdString2;
    private String s_cityIdString3;
    private String s_provinceIdString;
    private String s_provinceIdString2;
    private String s_provinceIdString3;

    private String mCity; //货源备注信息
    private double distance; // 货源的距离
    /**
     * cl_Id and mb_Id default to 0 when unset, so 0 cannot be told apart from a missing value.
     */
    private int cl_Id;
    private int mb_Id;
    private int isCertify; //是否实名
    private String hundredweightString; //重量
    private String carTypeString; //车辆的类型
    /**
     * isDeleted is text rather than a boolean, so callers compare strings, and null means it was
     * never set.
     */
    private String isDeleted;


    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    /**
     * carTypeString and hundredweightString are separate text fields, and their setters do not
     * touch carType or totalWeight.
     */
    public void setCarTypeString(String carTypeString) {
        this.carTypeString = carTypeString;
    }

    public String getCarTypeString() {
        return carTypeString;
    }

    public void setHundredweightString(String hundredweightString) {
        this.hundredweightString = hundredweightString;
    }

    public String getHundredweightString() {
        return hundredweightString;
    }

    /**
     * isCertify is an int whose values this class gives no meaning to, and it starts at 0.
     */
    public void setIsCertify(int isCertify) {
        this.isCertify = isCertify;
    }

    public int getIsCertify() {
        return isCertify;
    }

    public void setCl_Id(int cl_Id) {
        this.cl_Id = cl_Id;
    }

    public void setMb_Id(int mb_Id) {
        this.mb_Id = mb_Id;
    }

    public int getCl_Id() {
        return cl_Id;
    }

    public int getMb_Id() {
        return mb_Id;
    }

    /**
     * Each location getter returns the stored String, or null if its slot was never set.
     */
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

    /**
     * The mCity accessors keep the lower-case m, as setmCity and getmCity, so bean introspection
     * derives the property name mCity, matching the field.
     */
    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    public String getE_cityIdString() {
        return e_cityIdString;
    }

    public String getE_cityIdString2() {
        return e_cityIdString2;
    }

    /**
     * distance starts at 0.0 and is stored with no unit conversion or rounding.
     */
    public void setDistance(double distance) {
        this.distance = distance;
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

    public String getF_areaIdString() {
        return f_areaIdString;
    }

    public String getF_cityIdString() {
        return f_cityIdString;
    }

    public String getF_provinceIdString() {
        return f_provinceIdString;
    }

    public String getmCity() {
        return mCity;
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

    public double getDistance() {
        return distance;
    }

    public String getS_cityIdString() {
        return s_cityIdString;
    }

    public String getS_cityIdString2() {
        return s_cityIdString2;
    }

    public String getS_provinceIdString() {
        return s_provinceIdString;
    }

    public String getS_cityIdString3() {
        return s_cityIdString3;
    }

    public String getS_provinceIdString2() {
        return s_provinceIdString2;
    }

    public String getS_provinceIdString3() {
        return s_provinceIdString3;
    }

    /**
     * Location setters store whatever String they get, null included, and do not require slots to
     * be filled in order, so slot 3 can be set while slot 2 stays null.
     */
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

    public void setF_areaIdString(String f_areaIdString) {
        this.f_areaIdString = f_areaIdString;
    }

    public void setF_cityIdString(String f_cityIdString) {
        this.f_cityIdString = f_cityIdString;
    }

    public void setF_provinceIdString(String f_provinceIdString) {
        this.f_provinceIdString = f_provinceIdString;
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

    public void setS_cityIdString(String s_cityIdString) {
        this.s_cityIdString = s_cityIdString;
    }

    public void setS_cityIdString2(String s_cityIdString2) {
        this.s_cityIdString2 = s_cityIdString2;
    }

    public void setS_cityIdString3(String s_cityIdString3) {
        this.s_cityIdString3 = s_cityIdString3;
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

    /**
     * Runs only BaseListEntity's constructor and sets nothing here, so every String starts null
     * and every number 0.
     */
    public MessageSecondEntity() {
        super();
    }
    /**
     * These setters keep the given text as is, with no trimming or format checks.
     */
    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    /**
     * Plain getters return the stored value, or null for any String that was never set.
     */
    public String getCreateTime() {
        return this.createTime;
    }

    public String getCarLength() {
        return this.carLength;
    }

    public String getCarType() {
        return this.carType;
    }

    public String getContact() {
        return this.contact;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public String getMobile() {
        return this.mobile;
    }

    /**
     * Returns totalWeight as text, and any unit handling or numeric parsing is left to the caller.
     */
    public String getTotalWeight() {
        return this.totalWeight;
    }


    /**
     * Returns MessageSecondEntity.class through a raw Class, so a subclass that does not override
     * this still reports MessageSecondEntity.
     */
    @Override
    public Class getObjectImpClass() {
        return MessageSecondEntity.class;
    }
}
