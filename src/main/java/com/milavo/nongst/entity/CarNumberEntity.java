/*
 * Holds one vehicle listing as plain fields with getters and setters. It is Serializable and
 * marked with com.baoyz.pg's @Parcelable, and CarNumberEntity$$Parcelable extends it to give it
 * Parcel support through PGUtils.
 */
package com.milavo.nongst.entity;

import com.baoyz.pg.Parcelable;

import java.io.Serializable;

/**
 * Besides Serializable, CarNumberEntity$$Parcelable builds on this class, so any field added here
 * is read and written by the PGUtils calls in that wrapper.
 */
@Parcelable
public class CarNumberEntity extends BaseListEntity<CarNumberEntity> implements Serializable {
	@Override
	public Class<CarNumberEntity> getObjectImpClass() {
		return CarNumberEntity.class;
	}
	/**
	 * areaId, cityId and provinceId are independent ints; nothing here checks that they agree with
	 * one another.
	 */
	private int areaId;
	/**
	 * The int fields default to 0 when unset, so a listing with no price reads the same as one
	 * priced at 0.
	 */
	private int carLength;
	private String carNumber;// 用户输入的车牌号
	private int carTotal;
	/**
	 * carType, carTypeName and carTypeString are three separate Strings; none of them is computed
	 * from another.
	 */
	private String carType;
	private String carTypeName;
	private String carTypeString;
	private String category;
	private int cityId;
	private String contact;// 联系电话
	/**
	 * Both timestamps are kept only as Strings, with no parsing done here.
	 */
	private String createTimeString;
	private int id;
	private int maxLoad;
	private String minDescription;
	/**
	 * minPrice and price are separate ints, with no ordering between them enforced.
	 */
	private int minPrice;
	private String nickName;// 联系人
	private String phone;// 手机
	private int price;
	private String priceDescription;
	/**
	 * products is a single String, not a list.
	 */
	private String products;
	private int provinceId;
	private String updateTimeString;
	/**
	 * userId is the int id of a user, kept separate from the listing's own id.
	 */
	private int userId;

	public void setAreaId(int areaId){
		this.areaId = areaId;
	}
	public void setCarLength(int carLength){
		this.carLength = carLength;
	}
	public void setCarNumber(String carNumber){
		this.carNumber = carNumber;
	}
	public void setCarTotal(int carTotal){
		this.carTotal = carTotal;
	}
	public void setCarType(String carType){
		this.carType = carType;
	}
	public void setCarTypeName(String carTypeName){
		this.carTypeName = carTypeName;
	}
	public void setCarTypeString(String carTypeString){
		this.carTypeString = carTypeString;
	}
	public void setCategory(String category){
		this.category = category;
	}
	public void setCityId(int cityId){
		this.cityId = cityId;
	}
	public void setContact(String contact){
		this.contact = contact;
	}
	public void setCreateTimeString(String createTimeString){
		this.createTimeString = createTimeString;
	}
	public void setId(int id){
		this.id = id;
	}
	public void setMaxLoad(int maxLoad){
		this.maxLoad = maxLoad;
	}
	public void setMinDescription(String minDescription){
		this.minDescription = minDescription;
	}
	public void setMinPrice(int minPrice){
		this.minPrice = minPrice;
	}
	public void setNickName(String nickName){
		this.nickName = nickName;
	}
	public void setPhone(String phone){
		this.phone = phone;
	}
	public void setPrice(int price){
		this.price = price;
	}
	public void setPriceDescription(String priceDescription){
		this.priceDescription = priceDescription;
	}
	public void setProducts(String products){
		this.products = products;
	}
	public void setProvinceId(int provinceId){
		this.provinceId = provinceId;
	}
	public void setUpdateTimeString(String updateTimeString){
		this.updateTimeString = updateTimeString;
	}
	public void setUserId(int userId){
		this.userId = userId;
	}
	public int getAreaId(){
		return areaId;
	}
	public int getCarLength(){
		return carLength;
	}
	public String getCarNumber(){
		return carNumber;
	}
	public int getCarTotal(){
		return carTotal;
	}
	public String getCarType(){
		return carType;
	}
	public String getCarTypeName(){
		return carTypeName;
	}
	public String getCarTypeString(){
		return carTypeString;
	}
	public String getCategory(){
		return category;
	}
	public int getCityId(){
		return cityId;
	}
	public String getContact(){
		return contact;
	}
	public String getCreateTimeString(){
		return createTimeString;
	}
	public int getId(){
		return id;
	}
	public int getMaxLoad(){
		return maxLoad;
	}
	public String getMinDescription(){
		return minDescription;
	}
	public int getMinPrice(){
		return minPrice;
	}
	public String getNickName(){
		return nickName;
	}
	public String getPhone(){
		return phone;
	}
	public int getPrice(){
		return price;
	}
	public String getPriceDescription(){
		return priceDescription;
	}
	public String getProducts(){
		return products;
	}
	public int getProvinceId(){
		return provinceId;
	}
	public String getUpdateTimeString(){
		return updateTimeString;
	}
	public int getUserId(){
		return userId;
	}

}
