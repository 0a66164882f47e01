/*
 * Carries the data of a hand-entered verification request as public String fields, each with a
 * plain getter and setter.
 */
package com.milavo.nongst.entity;

public class AuthHandEntity {
	/**
	 * Every field is public, so code can read or write it directly without going through the
	 * setters.
	 */
	public String account;
	public String bzl;// 备注栏
	public String bzlPhotoUrl;// 备注栏图片
	public String cardPhotoUrl;
	public String idCard;
	public String linkMan;
	public String memberId;
	public String orgCode;
	public String orgCodePhoto;
	/**
	 * type is a String, so callers must compare it against the text values "1" and "2", not
	 * against numbers.
	 */
	public String type;// 1：个人，2：企业

	public void setAccount(String account) {
		this.account = account;
	}

	public void setBzl(String bzl) {
		this.bzl = bzl;
	}

	public void setBzlPhotoUrl(String bzlPhotoUrl) {
		this.bzlPhotoUrl = bzlPhotoUrl;
	}

	public void setCardPhotoUrl(String cardPhotoUrl) {
		this.cardPhotoUrl = cardPhotoUrl;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public void setOrgCodePhoto(String orgCodePhoto) {
		this.orgCodePhoto = orgCodePhoto;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAccount() {
		return account;
	}

	public String getBzl() {
		return bzl;
	}

	public String getBzlPhotoUrl() {
		return bzlPhotoUrl;
	}

	public String getCardPhotoUrl() {
		return cardPhotoUrl;
	}

	public String getIdCard() {
		return idCard;
	}

	public String getLinkMan() {
		return linkMan;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public String getOrgCodePhoto() {
		return orgCodePhoto;
	}

	public String getType() {
		return type;
	}
}
