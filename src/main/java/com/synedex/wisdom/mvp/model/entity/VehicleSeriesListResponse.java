/*
 * Holds one page of vehicle series results together with its paging and sorting metadata, exposed
 * only through getters and setters. The class does no arithmetic of its own: pages, total and
 * offset are stored as given and are not checked against records or against each other.
 */
package com.synedex.wisdom.mvp.model.entity;

import java.util.List;

public class VehicleSeriesListResponse {

    private boolean asc;
    private String condition;
    private int current;
    private int limit;
    private int offset;
    private int offsetCurrent;
    private boolean openSort;
    private String orderByField;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Stays null until setRecords is called, so callers reading getRecords on an unfilled response
     * must handle null rather than an empty list.
     */
    private List<VehicleSeriesBean> records;

    /**
     * Boolean getters use the get prefix rather than is, so any code that looks these flags up by
     * getter name must use getAsc, getOpenSort and getSearchCount.
     */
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

    public List<VehicleSeriesBean> getRecords() {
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

    public void setRecords(List<VehicleSeriesBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
