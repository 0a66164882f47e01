/*
 * Holds one list record of the type it is named for. All of its fields are plain values, stored
 * and returned without any conversion or checks. getObjectImpClass returns ADEntity.class,
 * matching the type argument passed to BaseListEntity.
 */
package com.milavo.nongst.entity;

public class ADEntity extends BaseListEntity<ADEntity> {

	/**
	 * adCanal, adLinkUrl, adName, adType and adUrl are free Strings with no format enforced here.
	 */
	private String adCanal;
	private String adLinkUrl;
	private String adName;// 广告名称
	private String adType;
	private String adUrl;
	private int categoryId;// 品类id
	/**
	 * categoryId1 to categoryId3 are separate ints; the class keeps no link between them and
	 * categoryId.
	 */
	private int categoryId1;
	private int categoryId2;
	private int categoryId3;
	/**
	 * Each time exists twice, as a raw String and a Str String. The class never derives one from
	 * the other, so both must be set separately.
	 */
	private String createTime;
	private String createTimeStr;// 创建时间
	private String createUserId;
	private String createUserName;
	private String endTime;
	private String endTimeStr;
	/**
	 * The int fields default to 0 when never set, so a 0 here cannot be told apart from a missing
	 * value.
	 */
	private int id;
	/**
	 * marketId is a String while productId and id are ints.
	 */
	private String marketId;
	private int productId;
	private int sort;// 广告排序
	private String startTime;
	private String startTimeStr;// 生效时间
	/**
	 * state is a String, so compare it as text.
	 */
	private String state;
	private String updateTime;
	private String updateTimeStr;
	private String updateUserId;
	private String updateUserName;

	@Override
	public Class<ADEntity> getObjectImpClass() {
		return ADEntity.class;
	}

	public void setAdCanal(String adCanal) {
		this.adCanal = adCanal;
	}

	public void setAdLinkUrl(String adLinkUrl) {
		this.adLinkUrl = adLinkUrl;
	}

	public void setAdName(String adName) {
		this.adName = adName;
	}

	public void setAdType(String adType) {
		this.adType = adType;
	}

	public void setAdUrl(String adUrl) {
		this.adUrl = adUrl;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryId1(int categoryId1) {
		this.categoryId1 = categoryId1;
	}

	public void setCategoryId2(int categoryId2) {
		this.categoryId2 = categoryId2;
	}

	public void setCategoryId3(int categoryId3) {
		this.categoryId3 = categoryId3;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreateTimeStr(String createTimeStr) {
		this.createTimeStr = createTimeStr;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public void setCreateUserName(String createUserName) {
		this.createUserName = createUserName;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setEndTimeStr(String endTimeStr) {
		this.endTimeStr = endTimeStr;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMarketId(String marketId) {
		this.marketId = marketId;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStartTimeStr(String startTimeStr) {
		this.startTimeStr = startTimeStr;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setUpdateTimeStr(String updateTimeStr) {
		this.updateTimeStr = updateTimeStr;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public void setUpdateUserName(String updateUserName) {
		this.updateUserName = updateUserName;
	}

	public String getAdCanal() {
		return adCanal;
	}

	public String getAdLinkUrl() {
		return adLinkUrl;
	}

	public String getAdName() {
		return adName;
	}

	public String getAdType() {
		return adType;
	}

	public String getAdUrl() {
		return adUrl;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public int getCategoryId1() {
		return categoryId1;
	}

	public int getCategoryId2() {
		return categoryId2;
	}

	public int getCategoryId3() {
		return categoryId3;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCreateTimeStr() {
		return createTimeStr;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public String getCreateUserName() {
		return createUserName;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getEndTimeStr() {
		return endTimeStr;
	}

	public int getId() {
		return id;
	}

	public String getMarketId() {
		return marketId;
	}

	public int getProductId() {
		return productId;
	}

	public int getSort() {
		return sort;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getStartTimeStr() {
		return startTimeStr;
	}

	public String getState() {
		return state;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	/**
	 * This setter sits among the getters but works the same way as the others.
	 */
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateTimeStr() {
		return updateTimeStr;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public String getUpdateUserName() {
		return updateUserName;
	}

}
