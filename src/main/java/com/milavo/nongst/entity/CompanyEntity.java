/*
 * Holds a company record: an int member id plus a contact, a name and a mobile number as Strings.
 * getObjectImpClass returns CompanyEntity.class, matching the type argument passed to
 * BaseListEntity.
 */
package com.milavo.nongst.entity;

public class CompanyEntity extends BaseListEntity<CompanyEntity> {

	/**
	 * The member id is an int and reads 0 when unset.
	 */
	private int memberId;
	private String companyContact;
	private String companyName;
	private String companyMobile;

	@Override
	public Class<CompanyEntity> getObjectImpClass() {
		return CompanyEntity.class;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}

	public void setCompanyContact(String companyContact) {
		this.companyContact = companyContact;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCompanyMobile(String companyMobile) {
		this.companyMobile = companyMobile;
	}

	public int getMemberId() {
		return memberId;
	}

	public String getCompanyContact() {
		return companyContact;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCompanyMobile() {
		return companyMobile;
	}

}
