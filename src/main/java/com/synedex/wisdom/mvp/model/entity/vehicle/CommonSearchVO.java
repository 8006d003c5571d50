/*
 * Carries two int fields, current and size, which default to 0, and a String objectParam that
 * defaults to null; accessors store and return values unchanged.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

public class CommonSearchVO {

    private int current;
    private String objectParam;
    private int size;

    public int getCurrent() {
        return current;
    }

    public String getObjectParam() {
        return objectParam;
    }

    public int getSize() {
        return size;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setObjectParam(String objectParam) {
        this.objectParam = objectParam;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
