/*
 * Holds one page of find-goods results: the paging position and totals, and that page's records as
 * a list of FindGoodEntity. Setters store values unchanged, so whether currentPage, nextPage,
 * prePage, pageCount and the two has-flags agree depends entirely on whoever fills the object.
 * MainFindGoodEntity$$Parcelable inherits these fields and passes them through PGUtils.
 */
package com.milavo.nongst.entity;

import com.baoyz.pg.Parcelable;

import java.util.List;

/**
 * 找货分页数据
 */
@Parcelable
public class MainFindGoodEntity extends BaseEntity {
    /**
     * Ints default to 0 and booleans to false, so an entity that was never filled looks like a
     * page with nothing before or after it.
     */
    private int currentPage;
    private boolean hasNextPage;
    private boolean hasPrePage;
    private int nextPage;
    private int offset;
    private int pageCount;
    private int pageSize;
    private int prePage;
    private int recordCount;
    private List<FindGoodEntity> recordList;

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
     * Stores the given list reference, so edits the caller makes afterwards show up here, and null
     * is accepted.
     */
    public void setRecordList(List<FindGoodEntity> recordList) {
        this.recordList = recordList;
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
        return this.recordList;
    }

    /**
     * The typed return lets callers use the result without a cast.
     */
    @Override
    public Class<MainFindGoodEntity> getObjectImpClass() {
        return MainFindGoodEntity.class;
    }
}
