/*
 * Holds one page of message-category entries: the paging position and totals plus a list of
 * UserMessageEntity records. Setters store values unchanged. Nothing checks that recordCount
 * matches the list size or that the flags agree with the page numbers. No constructor is declared,
 * so Java's default one leaves every field at its zero value.
 */
package com.milavo.nongst.entity;

import java.util.List;

/**
 * 消息类别数据集
 */
public class MessageFirstListEntity extends BaseEntity{
    private int currentPage;
    private boolean hasNextPage;
    private boolean hasPrePage;
    private int nextPage;
    private int offset;
    private int pageCount;
    private int pageSize;
    private int prePage;
    private int recordCount;
    /**
     * Null until setRecordList runs, since no constructor creates a list.
     */
    private List<UserMessageEntity> recordList;

    /**
     * Stores the given reference, so the caller and this entity share one list.
     */
    public void setRecordList(List<UserMessageEntity> recordList) {
        this.recordList = recordList;
    }

    public List<UserMessageEntity> getRecordList() {
        return recordList;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPrePage(boolean hasPrePage) {
        this.hasPrePage = hasPrePage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    public boolean isHasNextPage() {
        return this.hasNextPage;
    }

    public boolean isHasPrePage() {
        return this.hasPrePage;
    }

    public int getNextPage() {
        return this.nextPage;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getPrePage() {
        return this.prePage;
    }

    public int getRecordCount() {
        return this.recordCount;
    }

    /**
     * Returns this class through a raw Class, so generic callers need a cast.
     */
    @Override
    public Class getObjectImpClass() {
        return MessageFirstListEntity.class;
    }

}
