/*
 * Holds one named fee item whose amount is kept as text, copied along with the application objects
 * that contain it.
 */
package com.synedex.wisdom.mvp.model.entity.vehicle;

import java.io.Serializable;

/**
 * 自定义费用项: a fee name and its amount as numeric text. Serializable because it travels inside
 * the recycle and return application VOs passed between the steps.
 */
public class CustomFeeBean implements Serializable {
    /**
     * 费用项名称
     */
    private String name;
    /**
     * 金额
     */
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw text; any parsing into a number, and handling of null or non-numeric text,
     * is left to the caller.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
