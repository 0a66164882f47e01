/*
 * Carries one message-count row keyed by city, category id, brand id and message type. It is a
 * plain bean with no base class, and its accessors store and return values unchanged.
 */
package com.milavo.nongst.entity;

/**
 * 用户消息实体类
 */
public class UserMessageEntity{

	private int cityId; // 城市ID
	private int clId; // 品类ID
	private String createTime; // 创建时间
	private int mbId; // 品牌ID
	private int messageCount; // 消息统计数
	/**
	 * messageId is a String while the other ids are ints, so it is null until set instead of 0.
	 */
	private String messageId; // 消息ID
	/**
	 * An unset instance holds 0, which is neither of the two codes.
	 */
	private int messageType; // 消息类型(1-动态，2-行情)

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public int getCityId() {
		return cityId;
	}

	public void setClId(int clId) {
		this.clId = clId;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setMbId(int mbId) {
		this.mbId = mbId;
	}

	public void setMessageCount(int messageCount) {
		this.messageCount = messageCount;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	public int getClId() {
		return clId;
	}

	public int getMbId() {
		return mbId;
	}

	public int getMessageCount() {
		return messageCount;
	}

	public int getMessageType() {
		return messageType;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getMessageId() {
		return messageId;
	}
	
	
}
