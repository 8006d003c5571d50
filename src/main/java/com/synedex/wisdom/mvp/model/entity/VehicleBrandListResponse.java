/*
 * Wraps one page of VehicleBrandBean records with paging and sort values, as a bean with one
 * getter and one setter per field. Nothing is computed: total, pages, offset and current come back
 * exactly as they were set.
 */
package com.synedex.wisdom.mvp.model.entity;

import java.util.List;

/**
 * @Describe 包装品牌的bean
 * @ClassName VehicleBrandListResponse
 */
public class VehicleBrandListResponse {

    private boolean asc;
    private String condition;
    private int current;
    private int limit;
    /**
     * offset and limit are independent ints; no check ties offset to current times size.
     */
    private int offset;
    private int offsetCurrent;
    private boolean openSort;
    private String orderByField;
    /**
     * pages is not derived here: with total 45 and size 20 a caller might expect 3, but the getter
     * returns whatever value was set.
     */
    private int pages;
    /**
     * Null until set; getRecords returns this same list, so changes made to it show through the
     * bean.
     */
    private List<VehicleBrandBean> records;
    private boolean searchCount;
    private int size;
    private int total;

    public boolean getAsc() {
        return asc;
    }

    public String getCondition() {
        return condition;
    }

    public int getCurrent() {
        return current;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public int getOffsetCurrent() {
        return offsetCurrent;
    }

    public boolean getOpenSort() {
        return openSort;
    }

    public String getOrderByField() {
        return orderByField;
    }

    public int getPages() {
        return pages;
    }

    public List<VehicleBrandBean> getRecords() {
        return records;
    }

    public boolean getSearchCount() {
        return searchCount;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setAsc(boolean asc) {
        this.asc = asc;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOffsetCurrent(int offsetCurrent) {
        this.offsetCurrent = offsetCurrent;
    }

    public void setOpenSort(boolean openSort) {
        this.openSort = openSort;
    }

    public void setOrderByField(String orderByField) {
        this.orderByField = orderByField;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setRecords(List<VehicleBrandBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * total is stored independently of records.size(), so the two can differ.
     */
    public void setTotal(int total) {
        this.total = total;
    }
}
