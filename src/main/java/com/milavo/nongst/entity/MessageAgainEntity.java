/*
 * Holds one unread-message count; newCount reads 0 until set, and getObjectImpClass reports this
 * class, matching the BaseEntity type argument.
 */
package com.milavo.nongst.entity;

/**
 * 获取未读消息
 */
public class MessageAgainEntity extends BaseEntity<MessageAgainEntity>{
    private int newCount;

    public void setNewCount(int newCount) {
        this.newCount = newCount;
    }

    public int getNewCount() {
        return this.newCount;
    }

    @Override
    public Class<MessageAgainEntity> getObjectImpClass() {
        return MessageAgainEntity.class;
    }
}
