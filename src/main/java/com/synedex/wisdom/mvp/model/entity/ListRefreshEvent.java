/*
 * Asks for one list to be refreshed, chosen by toType from the four constants, and can carry an
 * item together with a flag saying to replace it.
 */
package com.synedex.wisdom.mvp.model.entity;

/**
 * 刷新列表请求事件
 */

public class ListRefreshEvent {

    public static final int TO_TYPE_CAR_MODEL_LIST_REFRESH = 1;
    public static final int TO_TYPE_VEHICLE_SERIES_LIST_REFRESH = 2;
    public static final int TO_TYPE_VEHICLE_BRAND_LIST_REFRESH = 3;
    public static final int TO_TYPE_SUPPLIER_LIST_REFRESH = 4;

    /**
     * Holds one of the TO_TYPE_ constants; its default value of 0 matches none of them.
     */
    public int toType;

    // 替换该位置条目对象
    public boolean isReplaceItem;
    public Object itemBean;

    @Override
    public String toString() {
        return "ListRefreshEvent{" +
                "toType=" + toType +
                ", isReplaceItem=" + isReplaceItem +
                ", itemBean=" + itemBean +
                '}';
    }
}
