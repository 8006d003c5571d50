/*
 * Holds the page number, page size and optional keyword of one supplier list request; the two
 * constructors differ only in whether the keyword is set.
 */
package com.synedex.wisdom.mvp.model.entity.supplier;

/**
 * POST body of the supplier page request: the page, its size and, for a search, the name keyword
 * (sent as objectParam, as the app's other search requests send their keyword).
 */
public class SupplierListRequestBean {

    /**
     * The numbers are passed through as given, with no range check on current or size.
     */
    private int current;
    private int size;
    private String objectParam;

    /**
     * Leaves objectParam null, for a page request without a keyword.
     */
    public SupplierListRequestBean(int current, int size) {
        this.current = current;
        this.size = size;
    }

    /**
     * Sets the keyword along with the page; an empty string is stored as it is and not turned into
     * null.
     */
    public SupplierListRequestBean(int current, int size, String objectParam) {
        this.current = current;
        this.size = size;
        this.objectParam = objectParam;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getObjectParam() {
        return objectParam;
    }

    public void setObjectParam(String objectParam) {
        this.objectParam = objectParam;
    }
}
