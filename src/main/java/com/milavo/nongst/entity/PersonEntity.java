/*
 * Holds one member's profile as a mutable bean: account and login data, contact channels, location
 * and market ids, company details, certification, level and points. Every getter and setter stores
 * or returns its field unchanged and checks nothing. The class passes itself as BaseEntity's type
 * argument and reports PersonEntity.class from getObjectImpClass. Birthday, create time and update
 * time are each kept twice, as a raw string and an _string companion, and no setter copies one
 * into the other. No field has an initializer, so unset ints read 0 and unset strings read null.
 */
package com.milavo.nongst.entity;

/**
 * 个人信息实体类
 */

public class PersonEntity extends BaseEntity<PersonEntity>{

	private String account;//会员账号
	private String address;// 地址详细信息
	private String andupurl;
	private String app;
	private int areaId;// 地区ID
	/**
	 * The raw birthday and birthday_string are independent fields. After setBirthday("x") alone,
	 * getBirthday_string() still returns null. Callers must fill whichever form they later read,
	 * and the same holds for the createTime and updateTime pairs.
	 */
	private String birthday;
	private String birthday_string;// 生日日期
	private String ccityIds;
	/**
	 * Because 0 means none and ints start at 0, a freshly built object counts as uncertified until
	 * setCertificationType is called.
	 */
	private int certificationType;//认证方式：0-无，1-个人，2-个体工商户， 3-企业
	private int cityId;// 城市ID
	private String cityName;// 城市名称
	private String companyContact;// 公司联系人
	private String companyMobile;// 公司联系电话
	private String companyName;// 公司名称
	private String createTime;
	private String createTime_string;// 创建时间
	private String createUserId;// 创建用户ID
	private String device_tokens;// 设备号token的集合
	private String email;// 邮箱
	/**
	 * Only zero means none, so test with != 0 rather than == 1. A stored 2 or -1 still counts as
	 * having followed categories or brands.
	 */
	private int hasFocusCategory;// 是否有关注品类和品牌：0-无，非0-有
	private String icon; // 头像
	/**
	 * Although the note says integral is shared with the user level, setIntegral and setLevel each
	 * write only their own field. Changing points here leaves level untouched, and keeping the two
	 * consistent is up to the caller.
	 */
	private int integral;//积分, 与用户等级共用
	private String ip;
	/**
	 * Held as a String, not an int, so compare against "1" or "0" with equals. It is null until
	 * set, which matches neither code.
	 */
	private String isAuth;//是否实名认证，1是0否
	private int lat;// 纬度
	/**
	 * The stated range 0 to 5 is not enforced. setLevel(7) stores 7 as is.
	 */
	private int level;//用户等级:森农码劵额度,0,1,2,3,4,5
	private int lon;// 经度
	private int marketId;// 市场ID
	private String marketName;// 市场名称
	private int memberId;// 会员ID
	private String mobile;// 手机号
	private String nickName;// 昵称
	private String nstRjReason;
	private String password;
	private int provinceId;// 省份ID
	private String qq;// QQ
	private String realName;// 真实姓名
	private String regetype;
	private String sendDateString;
	/**
	 * With the int default of 0, a profile whose sex was never set reads as female under this
	 * coding.
	 */
	private int sex;// 性别：1-男，0-女
	private String status;
	private String telephone;
	private String updateTime;
	private String updateTime_string;// 更新时间
	private String updateUserId;// 更新用户ID
	/**
	 * Uses 1 to 3 with no 0. An instance whose type was never set holds 0, which is outside the
	 * list, unlike certificationType where 0 is a defined value.
	 */
	private int userType;// 用户类型：1-个人，2-个体工商户，3-企业
	private String weibo;// 微博
	private String weixin;// 微信
	private String zipCode;

	/** 更新ccityIds的信息
	 * @param ccityIds 用户选择的品类。
	 */
	public void setCcityIds(String ccityIds){ this.ccityIds=ccityIds;}
	public String getCcityIds(){return ccityIds;};
	/** 更新nstRjReason信息
	 */
	public void setNstRjReason(String nstRjReason){ this.nstRjReason=nstRjReason;}
	public String getNstRjReason(){return nstRjReason;};
	/** 更新andupurl信息
	 */
	public void setAndupurl(String andupurl){ this.andupurl=andupurl;}
	public String getAndupurl(){return andupurl;};
	
	/** 更新用户认证类型
	 * @param certificationType 用户认证类型。
	 */
	public void setCertificationType(int certificationType){ this.certificationType=certificationType;}
	public int getCertificationType(){return certificationType;};
	public int getIntegral() {
		return integral;
	}
	public void setIntegral(int integral) {
		this.integral = integral;
	}
	
	/**
	 * Returns the class literal that matches the generic argument given to BaseEntity, so the bean
	 * reports its concrete type without reflection on the instance.
	 */
	@Override
	public Class<PersonEntity> getObjectImpClass() {
		return PersonEntity.class;
	}


	public void setAccount(String account) {
		this.account = account;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setApp(String app){ 
		this.app = app;
	}

	public void setAreaId(int areaId) {
		this.areaId = areaId;
	}

	public void setBirthday_string(String birthday_string) {
		this.birthday_string = birthday_string;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCompanyContact(String companyContact) {
		this.companyContact = companyContact;
	}

	public void setCompanyMobile(String companyMobile) {
		this.companyMobile = companyMobile;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCreateTime_string(String createTime_string) {
		this.createTime_string = createTime_string;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public void setDevice_tokens(String device_tokens) {
		this.device_tokens = device_tokens;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setHasFocusCategory(int hasFocusCategory) {
		this.hasFocusCategory = hasFocusCategory;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setIsAuth(String isAuth) {
		this.isAuth = isAuth;
	}

	public void setLat(int lat) {
		this.lat = lat;
	}

	/**
	 * No range check is done here, so validation of the 0 to 5 level codes has to happen before
	 * this call.
	 */
	public void setLevel(int level) {
		this.level = level;
	}

	public void setLon(int lon) {
		this.lon = lon;
	}

	public void setMarketId(int marketId) {
		this.marketId = marketId;
	}

	public void setMarketName(String marketName) {
		this.marketName = marketName;
	}

	/**
	 * memberId is an int, so an unset value reads 0 rather than null. Callers cannot tell "no
	 * member" from id 0 by this field alone.
	 */
	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setRegetype(String regetype) {
		this.regetype = regetype;
	}

	public void setSendDateString(String sendDateString) {
		this.sendDateString = sendDateString;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public void setUpdateTime_string(String updateTime_string) {
		this.updateTime_string = updateTime_string;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public void setWeibo(String weibo) {
		this.weibo = weibo;
	}

	public void setWeixin(String weixin) {
		this.weixin = weixin;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}



	public String getAccount() {
		return account;
	}

	public String getAddress() {
		return address;
	}

	public String getApp() {
		return app;
	}

	public int getAreaId() {
		return areaId;
	}

	public String getBirthday_string() {
		return birthday_string;
	}

	public int getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public String getCompanyContact() {
		return companyContact;
	}

	public String getCompanyMobile() {
		return companyMobile;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCreateTime_string() {
		return createTime_string;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public String getDevice_tokens() {
		return device_tokens;
	}

	public String getEmail() {
		return email;
	}

	public int getHasFocusCategory() {
		return hasFocusCategory;
	}

	public String getIcon() {
		return icon;
	}

	public String getIp() {
		return ip;
	}

	public String getIsAuth() {
		return isAuth;
	}

	public int getLat() {
		return lat;
	}

	public int getLevel() {
		return level;
	}

	public int getLon() {
		return lon;
	}

	public int getMarketId() {
		return marketId;
	}

	public String getMarketName() {
		return marketName;
	}

	public int getMemberId() {
		return memberId;
	}

	public String getMobile() {
		return mobile;
	}

	public String getNickName() {
		return nickName;
	}

	public String getPassword() {
		return password;
	}

	public int getProvinceId() {
		return provinceId;
	}

	public String getQq() {
		return qq;
	}

	public String getRealName() {
		return realName;
	}

	public String getRegetype() {
		return regetype;
	}

	public String getSendDateString() {
		return sendDateString;
	}

	public int getSex() {
		return sex;
	}

	public String getStatus() {
		return status;
	}

	public String getTelephone() {
		return telephone;
	}

	/**
	 * Returns only the raw birthday. It does not fall back to birthday_string when this field is
	 * null.
	 */
	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getCreateTime() {
		return createTime;
	}

	/**
	 * Sets the raw create time only. createTime_string keeps whatever was stored separately.
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	/**
	 * Sets the raw update time only. updateTime_string is not recalculated, so both must be set if
	 * both are read.
	 */
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateTime_string() {
		return updateTime_string;
	}

	public String getUpdateUserId() {
		return updateUserId;
	}

	public int getUserType() {
		return userType;
	}

	public String getWeibo() {
		return weibo;
	}

	public String getWeixin() {
		return weixin;
	}

	public String getZipCode() {
		return zipCode;
	}

	
}
