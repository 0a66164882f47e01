/*
 * Holds the logged-in member's profile as plain fields, each with a getter and setter and no
 * checks or conversion, so the whole object can be filled and read back through those accessors.
 */
package com.milavo.nongst.entity;
/**
 * The logged-in member as member/login answers it; kept as JSON under the "user" key.
 */
public class LoginResultEntity {
	/**
	 * memberId is text while userType and sex are ints, so missing numbers read as 0 and missing
	 * strings as null.
	 */
	private String memberId;
	private int userType;
	private String level;
	private String realName;
	private String companyName;
	private String companyContact;
	private String ccityString;
	private int sex;

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyContact() {
		return companyContact;
	}

	public void setCompanyContact(String companyContact) {
		this.companyContact = companyContact;
	}

	public String getCcityString() {
		return ccityString;
	}

	public void setCcityString(String ccityString) {
		this.ccityString = ccityString;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}
}
