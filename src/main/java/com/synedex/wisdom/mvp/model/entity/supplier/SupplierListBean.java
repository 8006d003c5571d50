/*
 * Holds one page of supplier results: paging numbers, sort and search flags, and the rows of the
 * page as SupplierListDataBean objects in records. Every member is a plain field with a getter and
 * setter, and nothing is computed or checked. Values such as pages and total are therefore only
 * what their setters last received, and no call order is required.
 */
package com.synedex.wisdom.mvp.model.entity.supplier;

import java.util.List;

public class SupplierListBean {

    private String condition;
    /**
     * The paging numbers are stored independently, and nothing here keeps current, limit, offset
     * and offsetCurrent in step, so a caller that changes one must set the related ones itself.
     */
    private int current;
    private int limit;
    private int offset;
    private int offsetCurrent;
    private String orderByField;
    private int pages;
    private int size;
    private int total;
    /**
     * The three boolean flags are false until their setters run.
     */
    private boolean asc;
    private boolean openSort;
    private boolean searchCount;

    /**
     * Stays null until setRecords is called; the getter returns the same list object, so changes
     * made through it are seen by this bean.
     */
    private List<SupplierListDataBean> records;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffsetCurrent() {
        return offsetCurrent;
    }

    public void setOffsetCurrent(int offsetCurrent) {
        this.offsetCurrent = offsetCurrent;
    }

    public String getOrderByField() {
        return orderByField;
    }

    public void setOrderByField(String orderByField) {
        this.orderByField = orderByField;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<SupplierListDataBean> getRecords() {
        return records;
    }

    public void setRecords(List<SupplierListDataBean> records) {
        this.records = records;
    }

    public boolean isAsc() {
        return asc;
    }

    public void setAsc(boolean asc) {
        this.asc = asc;
    }

    public boolean isOpenSort() {
        return openSort;
    }

    public void setOpenSort(boolean openSort) {
        this.openSort = openSort;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }
}
