/*
 * Describes one points record as a mutable bean: the member it belongs to, the integral amount,
 * the source chosen by the type code, and creator and update audit fields. It passes itself as
 * BaseListEntity's type argument and returns ScoreDetailEntity.class from getObjectImpClass.
 * Accessors store and return values unchanged, and no code or id is checked.
 */
package com.milavo.nongst.entity;

/**
 * 
 * @Description: 积分明细实体类
 */
public class ScoreDetailEntity extends BaseListEntity<ScoreDetailEntity>{

	private int activityId;//活动ID
	private String activityName;//活动名称
	private String companyName;//单位名称
	private String createTime;//创建时间
	private String createUserAccount;//创建人账号
	private String createUserId;//创建人ID
	private String description;//积分描述
	private int giftId;//礼物ID
	private String giftName;//礼物名称
	/**
	 * As an int with no initializer, an unsaved record reports id 0.
	 */
	private int id;// 积分ID
	private int integral;// 积分
	/**
	 * The int default of 0 means a record that never had setIsReturn called reads as not returned.
	 */
	private int isReturn;//是否返还，0不是，1是
	private String linkMan;//联系人
	private String memberAccount;//会员账号
	private int memberId;//会员ID
	/**
	 * memberId_ed holds the referred member while memberId holds the member this record belongs
	 * to. Both start at 0, so a non-referral record simply leaves memberId_ed at 0.
	 */
	private int memberId_ed;//被推荐的会员ID
	private String memberedAccount;//被推荐的会员账号
	/**
	 * An unset type reads 0, which matches none of the three codes. setType stores any int, for
	 * example 5, without complaint.
	 */
	private int type;// 积分类型：1-活动,2-推广,3-礼物
	private String updateTime;//更新时间
	private String updateUserId;//更新用户ID
	/**
	 * Unlike PersonEntity, where userType is an int, here it is a String. Compare against "1", "2"
	 * or "3" with equals, and expect null when unset.
	 */
	private String userType;// 用户类型：1-个人，2-个体工商户，3-企业
	
	@Override
	public Class<ScoreDetailEntity> getObjectImpClass() {
		return ScoreDetailEntity.class;
	}

	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreateUserAccount(String createUserAccount) {
		this.createUserAccount = createUserAccount;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setGiftId(int giftId) {
		this.giftId = giftId;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIntegral(int integral) {
		this.integral = integral;
	}

	public void setIsReturn(int isReturn) {
		this.isReturn = isReturn;
	}

	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}

	public void setMemberAccount(String memberAccount) {
		this.memberAccount = memberAccount;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}

	public void setMemberId_ed(int memberId_ed) {
		this.memberId_ed = memberId_ed;
	}

	public void setMemberedAccount(String memberedAccount) {
		this.memberedAccount = memberedAccount;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	// get
	public int getActivityId() {
		return activityId;
	}

	public String getActivityName() {
		return activityName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCreateUserAccount() {
		return createUserAccount;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public String getDescription() {
		return description;
	}

	public int getGiftId() {
		return giftId;
	}

	public String getGiftName() {
		return giftName;
	}

	public int getId() {
		return id;
	}

	public int getIntegral() {
		return integral;
	}

	public int getIsReturn() {
		return isReturn;
	}

	public String getLinkMan() {
		return linkMan;
	}

	public String getMemberAccount() {
		return memberAccount;
	}

	public int getMemberId() {
		return memberId;
	}

	public int getMemberId_ed() {
		return memberId_ed;
	}

	public String getMemberedAccount() {
		return memberedAccount;
	}

	public int getType() {
		return type;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	/**
	 * This setter sits among the getters but works like the rest, storing the time string as
	 * given.
	 */
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public String getUserType() {
		return userType;
	}
	
}
