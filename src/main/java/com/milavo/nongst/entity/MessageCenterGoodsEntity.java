/*
 * Holds one page of goods entries for the message centre, with the same paging fields as the other
 * paged entities and a list of FindGoodEntity records. Values are stored exactly as set and are
 * never cross-checked.
 */
package com.milavo.nongst.entity;

import java.util.List;

/**
 * 消息中心获取货源类
 */
public class MessageCenterGoodsEntity  extends BaseEntity{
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
     * The list lives in findCarEntityList although it holds FindGoodEntity, and the accessors
     * expose it as RecordList. A mapper that works by field name sees findCarEntityList, while one
     * that uses accessors sees recordList.
     */
    private List<FindGoodEntity> findCarEntityList;
    /**
     * Only runs BaseEntity's constructor, leaving counts at 0, flags false and the list null.
     */
    public MessageCenterGoodsEntity() {
        super();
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

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setRecordList(List<FindGoodEntity> recordList) {
        this.findCarEntityList = recordList;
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

    public List<FindGoodEntity> getRecordList() {
        return this.findCarEntityList;
    }


    /**
     * Reports MessageCenterGoodsEntity.class through a raw Class, so callers must cast to use it
     * generically.
     */
    @Override
    public Class getObjectImpClass() {
        return MessageCenterGoodsEntity.class;
    }
}
