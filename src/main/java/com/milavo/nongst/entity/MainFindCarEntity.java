/*
 * Holds one page of find-car results: the paging position and totals as ints and flags, and that
 * page's records as a list of FindCarEntity. It only stores what its setters receive. It never
 * computes nextPage, prePage, pageCount or the hasNextPage and hasPrePage flags, and never checks
 * them against each other. Its fields are the ones MainFindCarEntity$$Parcelable inherits and
 * hands to PGUtils.
 */
package com.milavo.nongst.entity;

import com.baoyz.pg.Parcelable;

import java.util.List;

/**
 * 找车查询分页数据
 */
@Parcelable
public class MainFindCarEntity extends BaseEntity{
    /**
     * Unset counts read 0 and unset flags read false, so an unfilled page reports no next or
     * previous page.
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
    private List<FindCarEntity> recordList;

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
     * Keeps the caller's list itself, not a copy, and getRecordList returns null until this runs.
     */
    public void setRecordList(List<FindCarEntity> recordList) {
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

    public List<FindCarEntity> getRecordList() {
        return this.recordList;
    }

    /**
     * Returns a raw Class, unlike the typed return in MainFindGoodEntity.
     */
    @Override
    public Class getObjectImpClass() {
        return MainFindCarEntity.class;
    }
}
