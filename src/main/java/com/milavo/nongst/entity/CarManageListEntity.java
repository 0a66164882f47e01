/*
 * Holds one vehicle record as plain fields, each with a getter and setter and no checks or
 * conversion, so it can be filled through its setters and read back through its getters.
 */
package com.milavo.nongst.entity;
/**
 * One vehicle of the member's fleet (carManager/listCarByUserId).
 */
public class CarManageListEntity {
	/**
	 * Unset numeric fields read as 0 and unset strings as null.
	 */
	private int id;
	private int userId;
	private String carNumber;
	/**
	 * carType and carTypeString are stored separately; neither is derived from the other here.
	 */
	private String carType;
	private String carTypeString;
	private double maxLoad;
	private double carLength;
	private String contact;
	private String phone;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
	}

	public String getCarType() {
		return carType;
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}

	public String getCarTypeString() {
		return carTypeString;
	}

	public void setCarTypeString(String carTypeString) {
		this.carTypeString = carTypeString;
	}

	public double getMaxLoad() {
		return maxLoad;
	}

	public void setMaxLoad(double maxLoad) {
		this.maxLoad = maxLoad;
	}

	public double getCarLength() {
		return carLength;
	}

	public void setCarLength(double carLength) {
		this.carLength = carLength;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
