/*
 * Holds four package-private query strings, with no accessors and no constructor.
 */
package com.synedex.wisdom.mvp.model.entity;

/**
 * 销售在售查询实体
 */

public class SaleSearchVO {

    String dimByWhich;
    String groupByWhich;
    String beginDateKey;
    String endDateKey;
}
