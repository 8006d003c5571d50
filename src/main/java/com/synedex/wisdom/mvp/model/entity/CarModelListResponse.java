/*
 * Mirrors one page of a car-model query. The records list holds the CarModelBean rows for the
 * current page, and the other fields carry the paging and sorting values that come with it. Every
 * getter and setter only reads or writes its own field.
 */
package com.synedex.wisdom.mvp.model.entity;

import com.synedex.wisdom.mvp.model.entity.vehicle.CarModelBean;

import java.util.List;

/***
 * 车型响应信息实体类
 */
public class CarModelListResponse {

    /**
     * asc : true
     * openSort : true
     * records
     * total
     * size
     * current
     * condition
     * searchCount : true
     * pages
     * offsetCurrent
     * offset
     * limit
     */

    private boolean          asc;
    /**
     * condition is kept as an opaque string; nothing here parses it.
     */
    private String           condition;
    /**
     * current, size, pages and total are plain ints that stay 0 when not set, so a missing total
     * reads the same as an empty result.
     */
    private int              current;
    private int              limit;
    private int              offset;
    private int              offsetCurrent;
    private boolean          openSort;
    private String           orderByField;
    private int              pages;
    /**
     * records is null until it is set, so check it before iterating.
     */
    private List<CarModelBean> records;
    private boolean            searchCount;
    private int                size;
    /**
     * total is held apart from records.size(), and nothing here keeps the two in step.
     */
    private int                total;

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

    public List<CarModelBean> getRecords() {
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

    public void setRecords(List<CarModelBean> records) {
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
